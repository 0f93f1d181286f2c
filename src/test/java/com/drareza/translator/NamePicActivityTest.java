package com.drareza.translator;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class NamePicActivityTest {
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NamePicActivity open() {
        Intent intent = new Intent().putExtra("sex", true).putExtra("isEn", false);
        return Robolectric.buildActivity(NamePicActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedPhotoGoesToTheResultAndDoneClosesTheStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NamePicActivity activity = open();
        tap(activity.findViewById(R.id.pickImageCl));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(104, pick.requestCode);

        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult result = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NameResultActivity.class.getName(), result.intent.getComponent().getClassName());
        assertEquals(photo, result.intent.getParcelableExtra("uri"));
        assertTrue(result.intent.getBooleanExtra("sex", false));

        shadowOf(activity).receiveResult(result.intent, 112, null);
        assertEquals(112, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAPhotoOrWhenDeniedForGood() {
        NamePicActivity activity = open();
        tap(activity.findViewById(R.id.resultConstraintLayout));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(NameResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.hasExtra("uri"));

        tap(activity.findViewById(R.id.pickImageCl));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[] {-1, -1});
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(106, settings.requestCode);
    }
}
