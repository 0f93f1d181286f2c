/*
 * Tests the translation tab, which each test opens through the bottom bar after a consented
 * launch. Simulated touches press, slide and release the two record buttons. A take from the
 * person's button makes a row with a stock animal clip, and a take from the animal's button makes
 * a row with a phrase. The tests also cover cancelling, focus loss, the missing-permission path,
 * playback with blinking, revealing a phrase and the rating dialog.
 */
package com.drareza.translator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.bean.VoiceBean;
import com.drareza.translator.page.TranslationPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import app.pets.AppStore;
import app.pets.ConfigLoader;
import app.voice.VoiceDownloader;
import recorder.RecordManager;
import util.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class TranslationPageTest {
    /**
     * Set by open(); every test calls open before touching either field.
     */
    private NewMainActivity main;
    private TranslationPage page;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // RecordManager.instance is static, so clearing it makes getInstance build a new recorder
        // for this test's activity instead of one left from an earlier test.
        RecordManager.instance = null;
        // Every media source reports 60000 ms, so playback ends only once a minute of looper time
        // has passed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The launcher, then the translation tab through the bottom bar. */
    private void open(boolean granted) {
        if (granted) {
            // Granted before launch, so the page is created with the permission already in place.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        main = (NewMainActivity) AppStart.launch(true);
        // Menu item 0 is the translation tab; idling lets the pager create its page before it is
        // fetched.
        main.binding.navView.setSelectedItemId(main.binding.navView.getMenu().getItem(0).getItemId());
        shadowOf(getMainLooper()).idle();
        page = (TranslationPage) ((NewMainActivity.MainPagerAdapter) main.binding.viewPager.getAdapter()).getItem(0);
    }

    /**
     * Sends one touch event. Inside puts it 1 px right of and below the view's screen origin, and
     * outside puts it 100 px to the left; for a view at (40, 300) that is (41, 301) or (-60, 301).
     */
    private static void touch(View view, int action, boolean inside) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, inside ? at[0] + 1 : at[0] - 100, at[1] + 1, 0));
    }

    /** Holds the button, puts our recording in the take, releases. */
    private File record(View button) throws Exception {
        touch(button, MotionEvent.ACTION_DOWN, true);
        // Read after ACTION_DOWN, because the press is what picks the take's file.
        File take = RecordManager.getInstance(main).file;
        // Copying the test resource over that file gives the take real content; REPLACE_EXISTING
        // lets the copy overwrite a file that already exists at that path.
        try (InputStream in = getClass().getResourceAsStream("/recording.m4a")) {
            Files.copy(in, take.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        touch(button, MotionEvent.ACTION_UP, true);
        // Idling after release lets the new row, and any dialog the release posts, appear before
        // the caller checks them.
        shadowOf(getMainLooper()).idle();
        return take;
    }

    private VoiceBean row(int i) {
        return page.manVoiceAdapter.getItems().get(i);
    }

    /**
     * Idles first so the recycler has bound the newest rows; findViewById returns the first view
     * in the tree with that id, which is the first bound row that has it.
     */
    private View rowView(int id) {
        shadowOf(getMainLooper()).idle();
        return page.rvMain.findViewById(id);
    }

    @Test
    public void holdRecordsSlideOutCancelsAndBackInResumes() throws Exception {
        open(true);
        View button = page.llRecordMan;
        // The press starts recording: the recorder takes audio focus with its own listener and
        // writes into main.catDogDir.
        touch(button, MotionEvent.ACTION_DOWN, true);
        RecordManager recorder = RecordManager.getInstance(main);
        assertSame(recorder.focusListener, shadowOf(main.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener);
        File cancelled = recorder.file;
        assertEquals(new File(main.catDogDir, cancelled.getName()).getPath(), shadowOf(recorder.recorder).getOutputPath());
        // Sliding outside and releasing there cancels the take: its file is deleted and no row is
        // added.
        touch(button, MotionEvent.ACTION_MOVE, false);
        touch(button, MotionEvent.ACTION_UP, false);
        assertFalse(cancelled.exists());
        assertEquals(0, page.manVoiceAdapter.getItems().size());

        // Second round: the finger slides out and back in before the release, so the take is kept.
        touch(button, MotionEvent.ACTION_DOWN, true);
        touch(button, MotionEvent.ACTION_MOVE, false);
        // Read after the slide out; the row below must point to this same file, so sliding out and
        // back does not start a new take.
        File take = recorder.file;
        touch(button, MotionEvent.ACTION_MOVE, true);
        touch(button, MotionEvent.ACTION_UP, true);
        assertEquals(take.getPath(), row(0).manVoice.path);
        assertTrue(take.exists());
    }

    @Test
    public void focusLossDropsTheTake() throws Exception {
        open(true);
        touch(page.llRecordMan, MotionEvent.ACTION_DOWN, true);
        File take = RecordManager.getInstance(main).file;
        // Calls the focus listener directly, as the system would on a permanent loss; the release
        // after it must add no row and leave no file.
        RecordManager.getInstance(main).focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        touch(page.llRecordMan, MotionEvent.ACTION_UP, true);
        assertFalse(take.exists());
        assertEquals(0, page.manVoiceAdapter.getItems().size());
    }

    @Test
    public void pickedAnimalNamesTheHintAndTheRowsPairAClipOrAPhrase() throws Exception {
        open(true);
        File man = record(page.llRecordMan);
        assertEquals(man.getPath(), row(0).manVoice.path);
        // The default animal is Dog, so a person's take is paired with the dog1.mp3 clip under
        // ImageLoader.dogAudioPrefix.
        assertEquals(ImageLoader.dogAudioPrefix + "dog1.mp3", row(0).animalVoice.path);
        assertEquals("Dog", row(0).animalVoice.name);

        // Position 3 in the animal list is Pig, as the name and hint asserts below confirm.
        page.animalList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("Pig", page.animalName.getText().toString());
        assertEquals("Hold to record the pig", page.tvAnimalRecord.getText().toString());
        File pig = record(page.llRecordAnimal);
        assertEquals(pig.getPath(), row(1).animalVoice.path);
        assertEquals("Pig", row(1).animalVoice.name);
        // The pig row's phrase must come from the English animal-language list in the loaded
        // config.
        assertTrue(ConfigLoader.config.data.translate.animalLanguage_en.contains(row(1).manVoice.text));
        // Read with a default of 3; after the two takes the stored freeCount is 1.
        assertEquals(1, AppStore.kv.decodeInt("freeCount", 3));
    }

    @Test
    public void withoutPermissionATouchAddsTheDemoClip() throws Exception {
        open(false);
        // Without RECORD_AUDIO the permission panel shows, and a press on the animal button adds a
        // row with the bundled demo clip instead of recording.
        assertEquals(View.VISIBLE, page.cl_per.getVisibility());
        touch(page.llRecordAnimal, MotionEvent.ACTION_DOWN, true);
        File demo = new File(main.getCacheDir(), "dome.mp3");
        assertEquals(demo.getPath(), row(0).animalVoice.path);
        // The asset dome.mp3 must be copied into the cache dir byte for byte.
        try (InputStream in = main.getAssets().open("dome.mp3")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(demo.toPath()));
        }
    }

    @Test
    public void promptsAskForThePermissionAndAGrantHidesThem() {
        open(false);
        ShadowActivity shadow = shadowOf(main);
        // Each of the three views must request RECORD_AUDIO; the check runs after every click, not
        // only the last.
        for (int id : new int[]{R.id.cl_blue, R.id.cl_red, R.id.iv_translator}) {
            page.getView().findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
            assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadow.getLastRequestedPermission().requestedPermissions);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer permission requests, so the test grants the permission and
        // then delivers the result itself, using the request's own code.
        main.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, page.cl_per.getVisibility());
        assertEquals(View.GONE, page.cl_blue.getVisibility());
        assertEquals(View.GONE, page.cl_red.getVisibility());
    }

    @Test
    public void eitherSidePlaysAndBlinksUntilItEnds() throws Exception {
        open(true);
        File man = record(page.llRecordMan);
        View manPlay = rowView(R.id.play_man_voice);
        View animalPlay = rowView(R.id.play_animal_voice);
        VoiceDownloader voice = VoiceDownloader.VoiceDownloadHolder.instance;

        // Playing the person's side loads that file into the shared player, makes the button the
        // anchorView and starts its animation.
        manPlay.performClick();
        assertEquals(DataSource.toDataSource(man.getPath()), shadowOf(voice.voicePlayer.player).getDataSource());
        assertSame(manPlay, page.anchorView);
        assertNotNull(manPlay.getAnimation());

        // Starting the other side stops the first button's animation; the loop then waits up to
        // 250 × 20 ms for a player to be set again while the clip is fetched from the local
        // server.
        animalPlay.performClick();
        assertNull(manPlay.getAnimation());
        for (int i = 0; i < 250 && voice.voicePlayer.player == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The fetched clip is cached in catDogDir under a name built from its server path, and it
        // must match the served file byte for byte.
        File clip = new File(main.catDogDir, "_translate_dog_dog1.mp3");
        assertEquals(DataSource.toDataSource(clip.getPath()), shadowOf(voice.voicePlayer.player).getDataSource());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/www/translate/dog/dog1.mp3")), Files.readAllBytes(clip.toPath()));
        assertSame(animalPlay, page.anchorView);
        assertNotNull(animalPlay.getAnimation());
        // The progress dialog must be hidden once the clip is ready.
        assertFalse(page.progressHud.dialog.isShowing());

        // A minute of looper time reaches the 60000 ms duration set in setUp, so playback
        // completes: the player field is cleared and the blink stops.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNull(voice.voicePlayer.player);
        assertNull(animalPlay.getAnimation());
    }

    @Test
    public void revealShowsTheRowsPhrase() throws Exception {
        open(true);
        // A take from the animal button gives a row whose phrase starts hidden until its action
        // button is tapped.
        record(page.llRecordAnimal);
        assertEquals(View.GONE, rowView(R.id.man_text).getVisibility());
        rowView(R.id.man_text_action).performClick();
        TextView text = (TextView) rowView(R.id.man_text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(row(0).manVoice.text, text.getText().toString());
    }

    @Test
    public void ratingDialogFollowsRowsUntilRated() throws Exception {
        open(true);
        record(page.llRecordMan);
        // The first take brings up the rating dialog; closing it with iv_close must not mark the
        // app as graded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppStore.kv.decodeBool("isGrade", false));

        // Each round resets isGrade and the toast log and records again, so each button gets a
        // fresh dialog; both must close it, show the no_market toast and set isGrade.
        for (int id : new int[]{R.id.tv_grade, R.id.remind}) {
            AppStore.kv.encode("isGrade", false);
            ShadowToast.reset();
            record(page.llRecordMan);
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(main.getString(R.string.no_market), ShadowToast.getTextOfLatestToast());
            assertTrue(AppStore.kv.decodeBool("isGrade", false));
        }

        AppStore.kv.encode("isGrade", false);
        // With the market set up by NameResultActivityTest.marketWithoutThisApp(), grading must
        // start an activity whose data string is the value that call returned.
        String web = NameResultActivityTest.marketWithoutThisApp();
        record(page.llRecordMan);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_grade).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());

        // After grading, one more take brings up no new dialog; the latest dialog is still the one
        // just used.
        record(page.llRecordMan);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
