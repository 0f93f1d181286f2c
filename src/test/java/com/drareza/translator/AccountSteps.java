package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import app.pets.AppStore;
import util.ImageLoader;

public final class AccountSteps {

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void toast(String text) throws InterruptedException {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String code(String phone, String type) throws Exception {
        ApiClient.getService().sendCode(phone, "86", type).toBlocking().first();
        return TestServer.start().codeFor(phone, type);
    }

    public static void register(String phone, String password) throws Exception {
        ApiClient.getService().register(phone, "86", ImageLoader.encrypt(password), code(phone, "5")).toBlocking().first();
    }

    public static String signIn(String phone) throws Exception {
        String token = ApiClient.getService().bindPhone("openid-" + phone, "access", "wechat", phone, code(phone, "6"))
                .toBlocking().first().data.token;
        AppStore.kv.encode("token", token);
        return token;
    }
}
