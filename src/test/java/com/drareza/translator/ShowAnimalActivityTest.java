/*
 * Tests the video screen reached from the first row of the video tab. The screen downloads that
 * row's clip from the local server into the cache dir. The user's placement, sound, progress and
 * duration choices are collected in serviceIntent. The overlay permission is asked for before the
 * video service may start, and a thumbnail tap finishes the screen. The second test starts the
 * screen for a file the server lacks and expects no cached file, downloaded still false, and an
 * internal-error toast.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.drareza.translator.activity.ShowAnimalActivity;
import com.drareza.translator.page.VideoPage;
import com.drareza.translator.service.VideoService;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowAnimalActivityTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void downloadsTheVideoAndPlaysItWithTheChosenSettings() throws Exception {
        VideoPage page = ToolTab.page(1);
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShowAnimalActivity activity = (ShowAnimalActivity) AppStart.follow(page.getActivity());
        assertEquals("Dog", activity.binding.nameText.getText().toString());
        // Polls up to 200 × 25 ms, about five seconds, for the background download to set
        // downloaded; the size check runs after the loop whether or not the flag was set.
        for (int i = 0; i < 200 && !activity.downloaded; i++) {
            Thread.sleep(25);
        }
        // The cached copy must have the same byte count as the file the local server serves.
        assertEquals(new File("stubs/server/www/video/dog.mp4").length(), new File(activity.getCacheDir(), "dog.mp4").length());

        activity.findViewById(R.id.rbUp).performClick();
        activity.findViewById(R.id.rbVoiceOff).performClick();
        activity.binding.progressSeekBar.setProgress(40);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly to
        // make the screen take up the new progress.
        shadowOf(activity.binding.progressSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.binding.progressSeekBar);
        // Spinner position 0 must come out as 5000 in the intent's time extra, as asserted below.
        activity.binding.timeSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("up", activity.serviceIntent.getStringExtra("location"));
        assertFalse(activity.serviceIntent.getBooleanExtra("voice", true));
        assertEquals(40, activity.serviceIntent.getIntExtra("progress", 0));
        assertEquals(5000, activity.serviceIntent.getIntExtra("time", 0));

        // Without overlay permission, a tap shows the authorization toast and opens the system
        // overlay-permission settings for a result instead of starting the service.
        activity.binding.iconImage.performClick();
        assertEquals(activity.getString(R.string.user_authorization), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // With the permission granted, the same tap starts VideoService, which receives the cached
        // file's name.
        ShadowSettings.setCanDrawOverlays(true);
        activity.binding.iconImage.performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(VideoService.class.getName(), started.getComponent().getClassName());
        assertEquals("dog.mp4", started.getStringExtra("fileName"));

        activity.binding.thumbnailImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoTheServerLacksIsNotKept() throws Exception {
        VideoPage page = ToolTab.page(1);
        ShowAnimalActivity activity = (ShowAnimalActivity) AppStart.start(new Intent(page.getActivity(), ShowAnimalActivity.class)
                .putExtra("name", "Dog").putExtra("fileName", "gone.mp4").putExtra("resourceID", R.drawable.video_1));
        File file = new File(activity.getCacheDir(), "gone.mp4");
        // Waits up to about five seconds for a toast, idling the main looper each round so a toast
        // posted to it is shown.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(file.exists());
        assertFalse(activity.downloaded);
        assertEquals(activity.getString(R.string.internal_error), ShadowToast.getTextOfLatestToast());
    }
}
