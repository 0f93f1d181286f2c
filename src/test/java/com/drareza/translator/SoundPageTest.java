/*
 * Tests the sound tab, pager position 4. Tapping row 1 must select it and play the cat clip from
 * the recorder's cache path. Only that row's selection frame shows while it plays, and the frame
 * hides once the clip's reported five seconds have passed.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.drareza.translator.page.SoundPage;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.voice.VoiceDownloader;
import recorder.RecordManager;

@RunWith(RobolectricTestRunner.class)
public class SoundPageTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    /**
     * Advances main-looper time by 500 ms so pending posts run, then returns the visibility of the
     * selection frame in the row at that adapter position.
     */
    private static int frame(SoundPage page, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return page.soundPageBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selected_frame).getVisibility();
    }

    @Test
    public void tapPlaysTheSoundWithItsFrameShownWhilePlaying() throws Exception {
        // Every data source reports a 5000 ms duration, so the clip ends only after five seconds
        // of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        SoundPage page = ToolTab.page(4);
        page.soundPageBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Polls up to about five seconds for the adapter to select row 1, which happens once its
        // clip is ready to play.
        for (int i = 0; i < 200 && page.adapter.selectedPosition != 1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, frame(page, 1));
        assertEquals(View.GONE, frame(page, 0));
        File played = new File(RecordManager.getInstance(page.getActivity()).cachePath, "_sound_cat.mp3");
        // The player was given the cached file whose name is built from the row's sound path.
        assertEquals(DataSource.toDataSource(played.getPath()), shadowOf(VoiceDownloader.VoiceDownloadHolder.instance.voicePlayer.player).getDataSource());

        // 5000 ms more reaches the reported end of the clip, after which the frame must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, frame(page, 1));
    }
}
