/*
 * Tests the change-password screen for an account registered and signed in with the password
 * "old". A wrong old password is refused, and the right one changes the password and finishes the
 * screen.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;

import com.drareza.translator.activity.ResetPsdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPsdActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void changesThePasswordGivenTheOldOne() throws Exception {
        register("5551301", "old");
        signIn("5551301");
        ResetPsdActivity activity = open(mineRow(R.id.account_security), R.id.ll_reset_psd);
        type(activity, R.id.et_old, "wrong");
        type(activity, R.id.et_new_psd, "new");
        type(activity, R.id.et_new_psd_2, "new");
        click(activity, R.id.foot_go);
        toast("wrong password");
        // Only the old password is retyped; the two new-password fields keep what was typed for
        // the failed try.
        type(activity, R.id.et_old, "old");
        click(activity, R.id.foot_go);
        toast("password changed");
        assertTrue(activity.isFinishing());
    }
}
