/*
 * Robolectric tests of the floating video service. The first follows a tap on the video page
 * through ShowAnimalActivity to VideoService, then checks the overlay window, the renderer's
 * queued tasks, looping playback with sound, and the self-stop after about ten seconds. The second
 * starts the service without overlay permission and checks that no view is made and the service
 * still shuts down.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;

import com.drareza.translator.activity.ShowAnimalActivity;
import com.drareza.translator.page.VideoPage;
import com.drareza.translator.service.VideoService;

import app.video.PlayerPrepareTask;
import filter.UniformMatrixTask;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheOverlayPlaysWithSoundInALoopAndStopsAfterTheChosenTime() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // Every media source reports a 1000 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and play without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPage page = ToolTab.page(1);
        page.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShowAnimalActivity activity = (ShowAnimalActivity) AppStart.follow(page.getActivity());
        // Waits at most 200 × 25 ms, 5 s, for the download. A timeout ends the loop quietly and
        // shows up as a later failure.
        for (int i = 0; i < 200 && !activity.downloaded; i++) {
            Thread.sleep(25);
        }
        activity.binding.iconImage.performClick();
        Intent intent = shadowOf(activity).getNextStartedService();
        // Robolectric does not run started services by itself, so the captured intent is fed to
        // buildService to carry its extras into onStartCommand, with flags 0 and start id 1.
        ServiceController<VideoService> controller = Robolectric.buildService(VideoService.class, intent).create().startCommand(0, 1);
        VideoService service = controller.get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().contains(service.overlayView));
        assertEquals(Gravity.BOTTOM, service.layoutParams.gravity);
        assertEquals(0.9f, service.layoutParams.alpha, 0.001f);

        // Called directly with null arguments, since there is no GL context here. It must queue a
        // uniform matrix task on the filter and a prepare task first on drawTasks, and peek only
        // inspects them.
        service.renderer.onSurfaceCreated(null, null);
        assertTrue(service.renderer.filter.pendingTasks.peek() instanceof UniformMatrixTask);
        PlayerPrepareTask prepare = (PlayerPrepareTask) service.renderer.drawTasks.peek();
        assertFalse(prepare.muted);
        // The video is expected in the cache folder under the file name the video page passed,
        // cat.mp4.
        assertEquals(new File(service.getCacheDir(), "cat.mp4").getPath(), prepare.path);
        // Runs the queued draw tasks on the test thread, which must prepare and start the player.
        service.renderer.runAll(service.renderer.drawTasks);
        MediaPlayer player = service.renderer.player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // 9900 ms then 200 more brackets the stop: not yet stopped at 9.9 s, stopped by 10.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Destroying must clear the static isRunning flag and take the overlay out of the window
        // manager.
        controller.destroy();
        assertFalse(VideoService.isRunning);
        assertFalse(windows.getViews().contains(service.overlayView));
    }

    @Test
    public void withoutThePermissionNothingIsShownAndStopsCleanly() {
        ShadowSettings.setCanDrawOverlays(false);
        // Built by hand rather than taken from the activity, since only the permission path is
        // under test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoService.class).putExtra("location", "down");
        ServiceController<VideoService> controller = Robolectric.buildService(VideoService.class, intent).create().startCommand(0, 1);
        // Without overlay permission no view is created, and destroy must cope with it being null.
        assertNull(controller.get().overlayView);
        controller.destroy();
        assertFalse(VideoService.isRunning);
    }
}
