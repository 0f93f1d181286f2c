/*
 * Shows the nickname and avatar stored in AppStore.kv and reloads both in onResume, so changes
 * made on the screens it opens appear when the user returns. Tapping the head row opens a chooser
 * dialog whose listeners get this activity and the dialog. After a permission request,
 * onRequestPermissionsResult retries the same request code once the permissions are held.
 * onActivityResult then stores the chosen image's URI string under "avatar" and shows it.
 */
package com.drareza.translator.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.drareza.translator.R;

import java.io.File;

import app.pets.ActivityHelper;
import app.pets.AppStore;
import app.ui.callback.PermissionOrDiaryClickListener;
import app.ui.callback.PermissionOrSelectClickListener;
import pub.devrel.easypermissions.EasyPermissions;
import util.ImageLoader;

/**
 * The signed-in user's avatar and nickname, with the ways to change them and the phone number.
 * A new avatar comes from the camera (request 103) or the album (request 101) and is kept on this device.
 */
public class UserInfoActivity extends BaseActivity {
    public ImageView ivHead;
    public TextView tvMyInfo;
    /**
     * Set by takePhoto before the camera starts and read back for request 103, because the camera
     * writes to this URI rather than returning one in data.
     */
    public Uri cameraUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ActivityHelper.initStatusBar(this);
        // -1 as a colour int is opaque white, which goes with the light status bar and dark icons
        // set by initStatusBar.
        ActivityHelper.setStatusBarColor(this, -1);
        ButterKnife.bind(this);
        ivHead = findViewById(R.id.iv_head);
        tvMyInfo = findViewById(R.id.tv_my_info);
        findViewById(R.id.ll_head).setOnClickListener(v -> showPhotoDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows an empty string when no name is stored.
        tvMyInfo.setText(AppStore.kv.decodeString("member_name", ""));
        String avatar = AppStore.kv.decodeString("avatar", "");
        // With no stored avatar, ivHead keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.load(this, avatar, ivHead);
        }
    }

    /**
     * Shared by the debounced click listeners that forward the tapped view; ids other than these
     * three are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_my_info) {
            startActivity(new Intent(this, ResetNameActivity.class));
        } else if (id == R.id.tv_my_change_phone_number) {
            startActivity(new Intent(this, ResetPhoneActivity.class));
        }
    }

    public void showPhotoDialog() {
        Dialog dialog = new Dialog(this, R.style.MyAlertDialog);
        dialog.setContentView(R.layout.photo_choose_dialog);
        dialog.findViewById(R.id.tv_camera).setOnClickListener(new PermissionOrDiaryClickListener(this, dialog, 0));
        dialog.findViewById(R.id.tv_album).setOnClickListener(new PermissionOrSelectClickListener(this, dialog, 0));
        dialog.show();
    }

    public void takePhoto() {
        // The file name is the current time in milliseconds plus .png, in the app's external files
        // dir. The authority must match a FileProvider configured for the app, or getUriForFile
        // throws.
        File file = new File(getExternalFilesDir(""), System.currentTimeMillis() + ".png");
        cameraUri = FileProvider.getUriForFile(this, "com.drareza.translator.fileprovider", file);
        // Granting write access to the URI lets the camera app save the photo into that file.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 103);
    }

    public void pickFromAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only when every requested permission is now held; a denial does nothing here.
        if (requestCode == 101 && EasyPermissions.hasPermissions(this, permissions)) {
            pickFromAlbum();
        } else if (requestCode == 103 && EasyPermissions.hasPermissions(this, permissions)) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera leaves the avatar unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // An album result must carry the picked item's URI in data; the camera result falls back
        // to cameraUri instead.
        if (requestCode == 101 && data != null && data.getData() != null) {
            setAvatar(data.getData());
        } else if (requestCode == 103) {
            setAvatar(cameraUri);
        }
    }

    /** Keeps the picked picture on this device: nothing is uploaded. */
    public void setAvatar(Uri uri) {
        // Overwrites the "avatar" value that LoginCallback stored from the server reply.
        AppStore.kv.encode("avatar", uri.toString());
        ImageLoader.load(this, uri.toString(), ivHead);
    }
}
