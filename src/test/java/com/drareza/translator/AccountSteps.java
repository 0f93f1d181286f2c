/*
 * Steps shared by the account tests, all driving the app through its real screens on Robolectric's
 * main looper. mineTab and mineRow start from the launcher. code and register talk to TestServer
 * straight through ApiClient, and signIn chains these steps into a sign-in as a new user would do
 * it. Network replies come back as posted work, which await and toast pump by idling the looper.
 */
package com.drareza.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.drareza.translator.activity.BindPhoneActivity;
import com.drareza.translator.activity.NewMainActivity;
import com.drareza.translator.page.MinePage;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import app.pets.AppStore;
import util.ImageLoader;

public final class AccountSteps {

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep, about five seconds. Each pass idles the main
        // looper so that replies posted from the network threads run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Idles once more even after a timeout; the caller's own assertion then reports what
        // failed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void toast(String text) throws InterruptedException {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Resetting means the next call waits for a new toast instead of matching this one again.
        ShadowToast.reset();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the launcher to the mine tab. */
    public static MinePage mineTab() {
        NewMainActivity main = (NewMainActivity) AppStart.launch(true);
        // Item 3 is the bottom bar's fourth entry; selecting it is what shows the mine tab.
        main.binding.navView.setSelectedItemId(main.binding.navView.getMenu().getItem(3).getItemId());
        return (MinePage) ((NewMainActivity.MainPagerAdapter) main.binding.viewPager.getAdapter()).getItem(3);
    }

    /** From the launcher to the mine tab, then the screen its row opens. */
    public static <T extends Activity> T mineRow(int row) {
        MinePage mine = mineTab();
        mine.getView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Follows the activity that the row's click started from the mine tab's host.
        return open(mine.requireActivity());
    }

    /** Clicks the control and opens the screen it starts. */
    public static <T extends Activity> T open(Activity activity, int id) {
        click(activity, id);
        return open(activity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity activity) {
        return (T) AppStart.follow(activity);
    }

    public static String code(String phone, String type) throws Exception {
        // Asks the server to send a code, blocking until the reply arrives.
        ApiClient.getService().sendCode(phone, "86", type).toBlocking().first();
        // Reads the code that the server issued for this phone and type from the instance that
        // TestServer.start returns.
        return TestServer.start().codeFor(phone, type);
    }

    public static void register(String phone, String password) throws Exception {
        // The password goes through ImageLoader.encrypt, as the app sends it.
        ApiClient.getService().register(phone, "86", ImageLoader.encrypt(password), code(phone, "5")).toBlocking().first();
    }

    /** Signs in as a new user would: the mine tab's header, then the bind screen that it opens. */
    public static String signIn(String phone) throws Exception {
        // Signed out, the header row opens the bind screen.
        BindPhoneActivity activity = mineRow(R.id.username);
        type(activity, R.id.et_phone, phone);
        // The type passed here must match the one the server issued the code under.
        type(activity, R.id.et_code, code(phone, "6"));
        click(activity, R.id.tv_submit);
        toast("signed in");
        return AppStore.store.getToken();
    }
}
