/*
 * Checks that the tools tab's video page lists two videos, and that tapping the second starts
 * ShowAnimalActivity with that video's name, file name and drawable as extras.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drareza.translator.activity.ShowAnimalActivity;
import com.drareza.translator.page.VideoPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void tapOpensTheVideoWithItsNameFileAndPicture() {
        VideoPage page = ToolTab.page(1);
        assertEquals(2, page.adapter.getItemCount());

        // Position 1 is the second item. Its holder must already be laid out, or
        // findViewHolderForAdapterPosition gives null and this line throws.
        page.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ShowAnimalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cat", intent.getStringExtra("name"));
        assertEquals("cat.mp4", intent.getStringExtra("fileName"));
        // The 0 default makes a missing extra fail rather than pass.
        assertEquals(R.drawable.video_2, intent.getIntExtra("resourceID", 0));
    }
}
