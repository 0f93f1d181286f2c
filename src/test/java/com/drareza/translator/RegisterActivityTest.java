/*
 * Drives registration against the shared local server. It opens the form from the Mine tab's
 * add-account row and asks for a code, then checks the countdown and the disabled button. It
 * submits a wrong code and then the code the server really sent. Last, it shows that a second
 * registration of the same phone is refused and leaves that form open.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;

import com.drareza.translator.activity.RegisterActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * The server keeps its accounts for the whole run, so the phone numbers used here must not be
     * registered by any other test.
     */
    @After
    public void close() {
        AppStart.close();
    }

    @Test
    public void registersWithTheSentCodeOnlyOncePerPhone() throws Exception {
        RegisterActivity activity = mineRow(R.id.add_account);
        type(activity, R.id.et_phone, "5551101");
        click(activity, R.id.tv_get);
        toast("code sent");
        // The countdown text changes on a timer, so await polls for the first tick rather than
        // sleeping a fixed time.
        await(() -> "59s".equals(activity.tvGet.getText().toString()));
        assertEquals("59s", activity.tvGet.getText().toString());
        assertFalse(activity.tvGet.isEnabled());
        type(activity, R.id.et_psd, "secret");
        type(activity, R.id.et_code, "000000x");
        click(activity, R.id.tv_submit);
        toast("wrong verification code");
        // codeFor reads the code the server issued for this phone, with the same "5" argument that
        // code() gets below.
        type(activity, R.id.et_code, TestServer.server.codeFor("5551101", "5"));
        click(activity, R.id.tv_submit);
        toast("registered");
        assertTrue(activity.isFinishing());

        // A fresh form for the same number, given a valid code, must fail only on the duplicate
        // phone.
        RegisterActivity again = mineRow(R.id.add_account);
        type(again, R.id.et_phone, "5551101");
        type(again, R.id.et_psd, "other");
        type(again, R.id.et_code, code("5551101", "5"));
        click(again, R.id.tv_submit);
        toast("this phone is already registered");
        assertFalse(again.isFinishing());
    }
}
