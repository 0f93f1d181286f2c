/*
 * Tests the naming flow's picture screen, reached with the woman option and the first two describe
 * words. With storage granted and mounted, picking a photo starts the system picker, and the
 * returned image goes on to the result screen. With both permissions denied, the screen must
 * launch the EasyPermissions app-settings dialog. The checks pin the request codes the screen
 * uses: 104 for the pick, 101 for the permission request and 106 for settings.
 */
package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.drareza.translator.activity.NamePicActivity;
import com.drareza.translator.activity.NameResultActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class NamePicActivityTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes through the tools naming page with only the woman option, then picks the describe
     * screen's first two words.
     */
    private static NamePicActivity open() {
        return NamingDescribeActivityTest.pic(NamingPageTest.describe(R.id.iv_woman));
    }

    /**
     * Native graphics mode makes Robolectric decode the real jpg that the result screen shows in
     * ivHead.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoGoesToTheResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NamePicActivity activity = open();
        tap(activity.findViewById(R.id.pickImageCl));
        // Robolectric records a for-result start in both of its started-activity queues, so the
        // action is read from one and the request code 104 from the other.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(104, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A real image file, with its path relative to the working directory, is handed back as
        // the picked photo.
        Uri photo = Uri.fromFile(new File("stubs/server/www/image/dog/dog1.jpg"));
        // Returning RESULT_OK with the photo must start the result screen, which carries the uri,
        // shows ivHead and keeps sex true from the woman choice.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        NameResultActivity result = (NameResultActivity) AppStart.follow(activity);
        assertEquals(photo, result.getIntent().getParcelableExtra("uri"));
        assertEquals(View.VISIBLE, result.ivHead.getVisibility());
        assertTrue(result.getIntent().getBooleanExtra("sex", false));
    }

    @Test
    public void deniedForGoodOpensTheSettingsDialog() {
        NamePicActivity activity = open();
        tap(activity.findViewById(R.id.pickImageCl));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        // Both permissions are answered with -1 (denied) on request code 101. The screen must then
        // start the EasyPermissions settings holder for result 106.
        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[] {-1, -1});
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(106, settings.requestCode);
    }
}
