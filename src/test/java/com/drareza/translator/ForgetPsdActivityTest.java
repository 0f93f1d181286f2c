/*
 * Drives the forgot-password screen against the test server, starting from a registered account
 * and reaching the screen from the mine tab through account security and reset password. It
 * requests a code and checks the send button counts down while disabled. It then rejects a wrong
 * code, accepts the one the server issued for the phone, and expects the screen to finish.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;

import com.drareza.translator.activity.ForgetPsdActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPsdActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @After
    public void close() {
        AppStart.close();
    }

    @Test
    public void resetsThePasswordWithTheSentCode() throws Exception {
        register("5551201", "old");
        ForgetPsdActivity activity = open(open(mineRow(R.id.account_security), R.id.ll_reset_psd), R.id.tv_forget_psd);
        type(activity, R.id.et_phone, "5551201");
        click(activity, R.id.tv_get);
        toast("code sent");
        // The send button shows a seconds countdown, and 59s is its first value after the code is
        // requested.
        await(() -> "59s".equals(activity.tvGet.getText().toString()));
        assertFalse(activity.tvGet.isEnabled());
        type(activity, R.id.et_psd, "new");
        type(activity, R.id.et_code, "000000x");
        click(activity, R.id.bt_reset);
        toast("wrong verification code");
        // The server is asked for the code it holds for this phone, so the test never hard-codes a
        // valid one.
        type(activity, R.id.et_code, TestServer.server.codeFor("5551201", "3"));
        click(activity, R.id.bt_reset);
        toast("password reset");
        assertTrue(activity.isFinishing());
    }
}
