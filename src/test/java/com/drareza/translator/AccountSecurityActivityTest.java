/*
 * Signs in through the UI, then logs out from the account security screen and checks the whole
 * result. The user sees a toast, the stored token is empty, and the next screen starts with
 * FLAG_ACTIVITY_CLEAR_TASK and opens as the main activity.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.drareza.translator.activity.AccountSecurityActivity;
import com.drareza.translator.activity.NewMainActivity;

import org.robolectric.shadows.ShadowDialog;

import app.pets.AppStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void logoutEndsTheSessionAndRestartsTheMainScreen() throws Exception {
        signIn("5551701");
        AccountSecurityActivity activity = mineRow(R.id.account_security);
        click(activity, R.id.ll_logout);
        // Logging out goes through a confirm dialog; this clicks its confirm view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
        toast("signed out");
        assertEquals("", AppStore.store.getToken());
        // Checks the flag bit with a mask, so other flags on the intent don't matter.
        assertTrue((AppStart.next(activity).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // follow consumes the intent that next only looked at, and builds it to check its class.
        assertTrue(AppStart.follow(activity) instanceof NewMainActivity);
    }
}
