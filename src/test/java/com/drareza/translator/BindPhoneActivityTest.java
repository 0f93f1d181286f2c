/*
 * Covers the bind phone screen in two uses. A signed-out user opens it from the mine tab's header
 * and signs in, after a wrong code is refused. A signed-in user opens it directly and binds a
 * phone, after a phone that is already registered is refused. Each step answers with its own
 * toast, and the server's real codes come from TestServer.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drareza.translator.activity.BindPhoneActivity;
import com.drareza.translator.page.MinePage;

import org.junit.After;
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

    @After
    public void close() {
        // Destroys the activities this test started, so their countdowns post nothing into the
        // next test.
        AppStart.close();
    }

    @Test
    public void aSignedOutUserSignsInFromTheMineTabHeader() throws Exception {
        MinePage mine = mineTab();
        // Signed out, the header's name is empty.
        assertEquals("", mine.binding.username.getText().toString());
        BindPhoneActivity activity = open(mine.requireActivity(), R.id.username);
        type(activity, R.id.et_phone, "5551501");
        // Asks for a code; the server records it for codeFor to read.
        click(activity, R.id.tv_get);
        toast("code sent");
        // A code the server never issued, so the submit is refused.
        type(activity, R.id.et_code, "000000x");
        click(activity, R.id.tv_submit);
        toast("wrong verification code");
        // The code stored under type "6", the type this sign-in checks.
        type(activity, R.id.et_code, TestServer.server.codeFor("5551501", "6"));
        click(activity, R.id.tv_submit);
        toast("signed in");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Resumes the mine tab as Android would once the bind screen closes, so it shows the new
        // account.
        AppStart.back(mine.requireActivity());
        assertFalse(mine.binding.userId.getText().toString().isEmpty());
        // The name shown is "user" followed by the id.
        assertEquals("user" + mine.binding.userId.getText(), mine.binding.username.getText().toString());
        // signed in, the header opens nothing
        mine.binding.username.performClick();
        assertNull(AppStart.next(mine.requireActivity()));
    }

    @Test
    public void bindsAFreePhoneToTheSignedInAccount() throws Exception {
        // Signs in as one user, then registers a second phone elsewhere so that binding it is
        // refused.
        signIn("5551502");
        register("5551503", "secret");
        // nothing in the app opens it without the third-party extras
        BindPhoneActivity activity = (BindPhoneActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class));
        type(activity, R.id.et_phone, "5551503");
        type(activity, R.id.et_code, code("5551503", "2"));
        click(activity, R.id.tv_submit);
        // The phone belongs to the account that register created, so the server refuses to bind
        // it.
        toast("this phone is already registered");
        type(activity, R.id.et_phone, "5551504");
        click(activity, R.id.tv_get);
        toast("code sent");
        // A free phone with its own code under type "2" binds.
        type(activity, R.id.et_code, TestServer.server.codeFor("5551504", "2"));
        click(activity, R.id.tv_submit);
        toast("phone bound");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
