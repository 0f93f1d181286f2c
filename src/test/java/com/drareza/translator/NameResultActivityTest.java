package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.pets.AppStore;

import com.drareza.translator.activity.NameResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NameResultActivityTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final List<String> GIRLS_EN = Arrays.asList("Bella", "Luna", "Daisy");

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void aNameByLanguageAndSexWithTheRatingPromptUntilRated() {
        Intent intent = new Intent().putExtra("sex", true).putExtra("isEn", true);
        NameResultActivity activity = Robolectric.buildActivity(NameResultActivity.class, intent).setup().get();
        assertTrue(GIRLS_EN.contains(activity.tvName.getText().toString()));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.findViewById(R.id.tv_sure));
        assertFalse(prompt.isShowing());
        assertEquals(activity.getString(R.string.no_market), ShadowToast.getTextOfLatestToast());
        assertTrue(AppStore.kv.decodeBool("isGrade", false));

        tap(activity.findViewById(R.id.iv_refresh));
        assertTrue(GIRLS_EN.contains(activity.tvName.getText().toString()));
        assertEquals(prompt, ShadowDialog.getLatestDialog());

        tap(activity.findViewById(R.id.tv_result));
        assertEquals(112, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeGoesBackOneStep() {
        AppStore.kv.encode("isGrade", true);
        NameResultActivity activity = Robolectric.buildActivity(NameResultActivity.class, new Intent()).setup().get();
        assertTrue(Arrays.asList("旺财", "大黄", "豆豆").contains(activity.tvName.getText().toString()));
        assertEquals(null, ShadowDialog.getLatestDialog());
        tap(activity.findViewById(R.id.iv_close));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
