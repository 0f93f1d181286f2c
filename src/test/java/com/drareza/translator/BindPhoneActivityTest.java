package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drareza.translator.activity.BindPhoneActivity;

import app.pets.AppStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** No screen opens it (third-party sign-in is not rebuilt): after the launch, as that screen would. */
    private static BindPhoneActivity start(Intent extras) {
        AppStart.launch(true);
        return (BindPhoneActivity) AppStart.start(extras.setClass(RuntimeEnvironment.getApplication(), BindPhoneActivity.class));
    }

    @Test
    public void thirdPartySignInBindsThePhoneAndStoresTheSession() throws Exception {
        Intent intent = new Intent().putExtra("openid", "openid-x").putExtra("accessToken", "access").putExtra("authName", "wechat");
        BindPhoneActivity activity = start(intent);
        type(activity, R.id.et_phone, "5551501");
        click(activity, R.id.tv_get);
        toast("code sent");
        type(activity, R.id.et_code, "000000x");
        click(activity, R.id.tv_submit);
        toast("wrong verification code");
        type(activity, R.id.et_code, TestServer.server.codeFor("5551501", "6"));
        click(activity, R.id.tv_submit);
        toast("signed in");
        assertFalse(AppStore.store.getToken().isEmpty());
        assertFalse(AppStore.kv.decodeString("member_id", "").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void bindsAFreePhoneToTheSignedInAccount() throws Exception {
        signIn("5551502");
        register("5551503", "secret");
        BindPhoneActivity activity = start(new Intent());
        type(activity, R.id.et_phone, "5551503");
        type(activity, R.id.et_code, code("5551503", "2"));
        click(activity, R.id.tv_submit);
        toast("this phone is already registered");
        type(activity, R.id.et_phone, "5551504");
        click(activity, R.id.tv_get);
        toast("code sent");
        type(activity, R.id.et_code, TestServer.server.codeFor("5551504", "2"));
        click(activity, R.id.tv_submit);
        toast("phone bound");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
