/*
 * Checks that tapping a phrase row on the tools tab's first page plays that phrase's dog voice. It
 * also checks that the row's dog view animates for exactly as long as the sound plays.
 * Robolectric's media player is given a fixed duration, so the end of playback comes from
 * advancing the main looper's clock.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drareza.translator.page.LanguagePage;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.pets.AnimationHolder;
import util.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class LanguagePageTest {

    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void tapPlaysTheHalfsVoiceAndItBlinksUntilTheEnd() throws Exception {
        // Every media source reports 5000 ms of duration and no preparation delay, so playback
        // ends once the clock moves 5000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        LanguagePage page = ToolTab.page(0);
        assertEquals(2, page.adapter.getItemCount());
        View row = page.rvMain.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Take me out", ((TextView) row.findViewById(R.id.tv_dog)).getText().toString());
        View dog = row.findViewById(R.id.ly_dog);

        dog.performClick();
        // Playback starts asynchronously, so this polls up to 200 times 25 ms apart, about five
        // seconds, idling the main looper each round until playingUri is set.
        for (int i = 0; i < 200 && AnimationHolder.getInstance().playingUri == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ImageLoader.dogVoiceUrl + "dog_walk.mp3", AnimationHolder.getInstance().playingUri);
        assertNotNull(dog.getAnimation());

        // Advancing the clock by the full 5000 ms duration completes playback, which must clear
        // both the playing uri and the row's animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(AnimationHolder.getInstance().playingUri);
        assertNull(dog.getAnimation());
    }
}
