package com.drareza.translator;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {

    @Test
    public void numericIdsInTheCodeResolveToTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        // 0x7f100038 is app_name in the code's own id table
        assertEquals(app.getString(R.string.app_name), app.getString(0x7f100038));
        assertEquals("file_paths", app.getResources().getResourceEntryName(0x7f130001));
    }
}
