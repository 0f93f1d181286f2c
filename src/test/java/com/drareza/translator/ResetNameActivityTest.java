/*
 * Checks the nickname screen, which is reached from the personal-info row. The field starts with
 * the stored member_name, and committing a new name writes it to AppStore.kv and finishes the
 * screen.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;

import com.drareza.translator.activity.ResetNameActivity;

import app.pets.AppStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetNameActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void savesTheNewNickname() throws Exception {
        signIn("5551401");
        // Seeded before the screen opens, so the field's starting text can be compared with it.
        AppStore.kv.encode("member_name", "Old");
        ResetNameActivity activity = open(mineRow(R.id.personal_info), R.id.tv_my_info);
        assertEquals("Old", activity.etName.getText().toString());
        type(activity, R.id.et_name, "Nick");
        click(activity, R.id.tv_commit);
        toast("name changed");
        assertEquals("Nick", AppStore.kv.decodeString("member_name", ""));
        assertTrue(activity.isFinishing());
    }
}
