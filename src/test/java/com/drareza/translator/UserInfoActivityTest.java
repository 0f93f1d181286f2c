/*
 * Robolectric test, run against the local TestServer, that the personal info screen shows the
 * stored member name. It also checks that a photo from the camera, or a picture picked from the
 * album, is saved as the "avatar" string, with the later choice replacing the earlier one.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.drareza.translator.activity.UserInfoActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import app.pets.AppStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void keepsThePictureFromTheCameraOrTheAlbumAsTheAvatar() throws Exception {
        signIn("5551901");
        AppStore.kv.encode("member_name", "Nick");
        UserInfoActivity activity = mineRow(R.id.personal_info);
        assertEquals("Nick", activity.tvMyInfo.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // FileProvider keeps the roots of the first test's files folder for the whole run
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it needs setAccessible and is read with get(null).
        // Clearing the map makes FileProvider build its roots again from this run's context the
        // next time it makes a URI.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        click(activity, R.id.ll_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // Choosing the camera must launch an ACTION_IMAGE_CAPTURE intent, and its EXTRA_OUTPUT is
        // the URI the photo is expected at.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The result data is null, as a camera that writes to EXTRA_OUTPUT may return, so the
        // avatar can only come from the URI the activity chose before launching.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // With "" as the default, a missing key fails the comparison instead of giving null.
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(), AppStore.kv.decodeString("avatar", ""));

        click(activity, R.id.ll_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The album result carries the picked URI as its data, and its string form must overwrite
        // the camera avatar.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture.toString(), AppStore.kv.decodeString("avatar", ""));
    }
}
