package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drareza.translator.activity.AccountSecurityActivity;
import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.activity.ResetPsdActivity;

import org.robolectric.shadows.ShadowDialog;

import app.pets.AppStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        click(activity, R.id.ll_reset_psd);
        assertEquals(ResetPsdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.ll_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
        toast("signed out");
        assertEquals("", AppStore.store.getToken());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
