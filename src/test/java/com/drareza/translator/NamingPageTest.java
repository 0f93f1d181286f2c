/*
 * Tests the tools tab's naming page, fourth in the tab. It also provides describe, which other
 * naming tests use to reach the describe screen after tapping chosen options. The check here is
 * that woman and English reach the describe screen as intent extras.
 */
package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drareza.translator.activity.NamingDescribeActivity;
import com.drareza.translator.page.NamingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamingPageTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tools tab's naming page: taps the given options, then next, and opens the describe screen. */
    static NamingDescribeActivity describe(int... options) {
        NamingPage page = ToolTab.page(3);
        // Options are tapped in the order given. With none, next goes on with whatever the page
        // starts with selected.
        for (int id : options) {
            tap(page.getView().findViewById(id));
        }
        tap(page.tvNext);
        return (NamingDescribeActivity) AppStart.follow(page.getActivity());
    }

    @Test
    public void nextCarriesTheChosenSexAndLanguage() {
        // Both extras are read with a false default, so a missing extra fails the check as surely
        // as a false one.
        Intent next = describe(R.id.iv_woman, R.id.tv_english).getIntent();
        assertTrue(next.getBooleanExtra("sex", false));
        assertTrue(next.getBooleanExtra("isEn", false));
    }
}
