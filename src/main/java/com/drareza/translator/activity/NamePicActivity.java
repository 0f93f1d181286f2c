/*
 * Lets the user pick an image from the gallery and hands it to NameResultActivity. Picking first
 * checks the two storage permissions through EasyPermissions. When they are held, it prepares a
 * directory on external storage and, if storage is mounted, opens the picker with code 104;
 * otherwise it asks for the permissions with code 101. A picked uri goes to NameResultActivity
 * with code 109. A result code of 112 from a launched activity is passed back to this activity's
 * caller before it finishes, and permanent denials lead to the settings dialog.
 */
package com.drareza.translator.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;

import app.pets.ActivityHelper;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.helper.PermissionHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import pub.devrel.easypermissions.EasyPermissions;

import util.ImageLoader;

public class NamePicActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Back and close both finish; the two result layouts open NameResultActivity without picking
     * an image.
     */
    @OnClick({R.id.backIb, R.id.pickImageCl, R.id.resultConstraintLayout, R.id.nameResultConstraintLayout, R.id.closeIb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pickImageCl:
                requiresPermission();
                break;
            case R.id.backIb:
            case R.id.closeIb:
                finish();
                break;
            case R.id.resultConstraintLayout:
            case R.id.nameResultConstraintLayout:
                // getIntent() returns this activity's own Intent, so setClass, and any uri put on
                // it by an earlier pick, stay on it for later launches.
                startActivityForResult(getIntent().setClass(this, NameResultActivity.class), 109);
                break;
        }
    }

    /**
     * EasyPermissions calls this method again once every permission asked for under code 101 is
     * granted, so a grant resumes the pick with onPermissionsGranted empty.
     */
    @AfterPermissionGranted(101)
    public void requiresPermission() {
        String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perm)) {
            String FileName = "Dog";
            // The path is the external storage root plus /Picture/ and the name; mkdirs creates
            // any missing parent directories too.
            File cacheDir = new File(Environment.getExternalStorageDirectory() + "/Picture/" + FileName);

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // When storage is not mounted, only a long toast is shown and no picker opens.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, "存储不可用", Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back in onActivityResult under code 104.
                startActivityForResult(intent, 104);
            }
        } else {
            // Shows the rationale string when the system says one is needed, then asks for both
            // permissions; the answer arrives in onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    this,
                    getResources().getString(R.string.rationale_camera_reboot),
                    101,
                    perm
            );
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what runs onPermissionsDenied and the
        // @AfterPermissionGranted(101) method; without it a grant would never restart the pick.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public final void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        PermissionHelper helper = PermissionHelper.newInstance(this);
        boolean denied = false;
        for (Object item : list) {
            // After a denial, shouldShowRequestPermissionRationale is false for a permission the
            // user will not be asked for again, so one such permission is enough to show the
            // settings dialog.
            if (!helper.shouldShowRequestPermissionRationale((String) item)) {
                denied = true;
                break;
            }
        }
        if (denied) {
            String title = getResources().getString(R.string.warn);
            String rationale = getResources()
                    .getString(R.string.rationale_camera_reboot);
            // Falls back to the library's own strings when the app's strings are empty.
            String dialogRationale = TextUtils.isEmpty(rationale)
                    ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : rationale;
            String dialogTitle = TextUtils.isEmpty(title)
                    ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : title;
            String positiveText = getString(android.R.string.ok);
            String negativeText = getString(android.R.string.cancel);

            // 跳转到授权页面
            new AppSettingsDialog.Builder(this).setThemeResId(R.style.settings_dialog).setRationale(dialogRationale)
                    .setTitle(dialogTitle).setPositiveButton(positiveText).setNegativeButton(negativeText)
                    .setRequestCode(106).build().show();
        } else {
            // A denial that can still be asked about only shows a message, and the next pick tap
            // asks again.
            ImageLoader.showMessage(getString(R.string.request_failed));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_pic_layout);
        ButterKnife.bind(this);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, -1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // data and its uri are both checked because a cancelled picker returns no data.
        if (requestCode == 104 && data != null && data.getData() != null) {
            startActivityForResult(
                    getIntent()
                            .setClass(this, NameResultActivity.class)
                            .putExtra("uri", data.getData()),
                    109
            );
        }

        // Checked for every request code: a 112 from any launched activity closes this screen and
        // passes 112 on to its own caller.
        if (resultCode == 112) {
            setResult(112);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
