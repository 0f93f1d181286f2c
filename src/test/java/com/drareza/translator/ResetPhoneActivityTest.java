/*
 * Tests moving a signed-in account to another phone number. A number that is already registered is
 * refused, and a free number needs its sent code, with a wrong code refused. Success ends the
 * screen with result code 789.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.drareza.translator.activity.ResetPhoneActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPhoneActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @After
    public void close() {
        AppStart.close();
    }

    @Test
    public void changesToAFreePhoneWithItsCode() throws Exception {
        signIn("5551601");
        // Registering the second number first makes the opening submit hit the already-registered
        // case, even with a valid code from code().
        register("5551602", "secret");
        ResetPhoneActivity activity = open(mineRow(R.id.personal_info), R.id.tv_my_change_phone_number);
        type(activity, R.id.et_phone, "5551602");
        type(activity, R.id.et_code, code("5551602", "4"));
        click(activity, R.id.tv_submit);
        toast("this phone is already registered");
        // Switching to a free number; the code field is then retyped, so the old code is never
        // reused for it.
        type(activity, R.id.et_phone, "5551603");
        click(activity, R.id.tv_get);
        toast("code sent");
        type(activity, R.id.et_code, "000000x");
        click(activity, R.id.tv_submit);
        toast("wrong verification code");
        type(activity, R.id.et_code, TestServer.server.codeFor("5551603", "4"));
        click(activity, R.id.tv_submit);
        toast("phone bound");
        assertEquals(789, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
