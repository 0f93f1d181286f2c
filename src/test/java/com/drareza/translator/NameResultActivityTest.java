/*
 * Tests the name result screen at the end of the naming flow. The name shown comes from a list
 * chosen by language and sex. A rating prompt shows until the isGrade flag is set. Done finishes
 * the result, picture and describe screens in turn, as each result code is passed up. Market
 * lookups are faked through the shadow package manager, so the prompt's store link can be checked
 * with and without a market app.
 */
package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.pets.AppStore;

import com.drareza.translator.activity.NamePicActivity;
import com.drareza.translator.activity.NameResultActivity;
import com.drareza.translator.activity.NamingDescribeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Names expected when woman and English are chosen.
     */
    private static final List<String> GIRLS_EN = Arrays.asList("Bella", "Luna", "Daisy");

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** A market app that takes no link to this app, and a browser; returns the store's web page. */
    static String marketWithoutThisApp() {
        Application app = RuntimeEnvironment.getApplication();
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Details";
        // Only a market link for a different package and the store web page resolve. A market link
        // for this app therefore has no handler, and the screen must fall back to the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent().setData(Uri.parse("market://details?id=android.browser")), info);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), info);
        // as on a device, starting an intent that nothing takes throws
        shadowOf(app).checkActivities(true);
        return web;
    }

    /** Goes on from the picture screen without a photo. */
    private static NameResultActivity result(NamePicActivity pic) {
        // Goes on without picking a photo, so the result screen hides ivHead.
        tap(pic.findViewById(R.id.resultConstraintLayout));
        return (NameResultActivity) AppStart.follow(pic);
    }

    @Test
    public void aNameByLanguageAndSexWithTheRatingPromptUntilRatedAndDoneClosesTheFlow() {
        NamingDescribeActivity describe = NamingPageTest.describe(R.id.iv_woman, R.id.tv_english);
        NamePicActivity pic = NamingDescribeActivityTest.pic(describe);
        NameResultActivity activity = result(pic);
        assertEquals(View.GONE, activity.ivHead.getVisibility());
        assertTrue(GIRLS_EN.contains(activity.tvName.getText().toString()));
        // With isGrade unset, the rating prompt shows on arrival.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The test has no market app registered yet, so sure shows the no_market toast; it still
        // sets isGrade, which stops further prompts.
        tap(prompt.findViewById(R.id.tv_sure));
        assertFalse(prompt.isShowing());
        assertEquals(activity.getString(R.string.no_market), ShadowToast.getTextOfLatestToast());
        assertTrue(AppStore.kv.decodeBool("isGrade", false));

        // Refresh draws another name from the same list, and the latest dialog is still the old
        // prompt, so no new one appeared.
        tap(activity.findViewById(R.id.iv_refresh));
        assertTrue(GIRLS_EN.contains(activity.tvName.getText().toString()));
        assertEquals(prompt, ShadowDialog.getLatestDialog());

        // Clearing isGrade and faking the market makes the next refresh prompt again. Sure then
        // opens the web store page.
        AppStore.kv.encode("isGrade", false);
        String web = marketWithoutThisApp();
        tap(activity.findViewById(R.id.iv_refresh));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());

        // Robolectric does not deliver results between activities here, so the test passes them up
        // by hand. The result screen's code goes to the picture screen with 109, then the picture
        // screen's to the describe screen with 105, and each must finish.
        tap(activity.findViewById(R.id.tv_result));
        assertTrue(activity.isFinishing());
        pic.onActivityResult(109, shadowOf(activity).getResultCode(), null);
        assertTrue(pic.isFinishing());
        describe.onActivityResult(105, shadowOf(pic).getResultCode(), null);
        assertTrue(describe.isFinishing());
    }

    @Test
    public void closeGoesBackOneStep() {
        // With isGrade already set no prompt appears. With no option tapped, the names come from
        // this default list.
        AppStore.kv.encode("isGrade", true);
        NamePicActivity pic = NamingDescribeActivityTest.pic(NamingPageTest.describe());
        NameResultActivity activity = result(pic);
        assertTrue(Arrays.asList("旺财", "大黄", "豆豆").contains(activity.tvName.getText().toString()));
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Close cancels and finishes only the result screen, leaving the picture screen open.
        tap(activity.findViewById(R.id.iv_close));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertFalse(pic.isFinishing());
    }
}
