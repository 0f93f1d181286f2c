/*
 * Shows one image, loaded from the "url" intent extra, in full screen with back, download and
 * wallpaper buttons. onCreate checks the layout's views, builds the binding, loads the image,
 * registers a receiver for finished DownloadManager downloads and registers a permission launcher,
 * and onDestroy unregisters the receiver. The download button asks for the two storage permissions
 * through that launcher, whose result goes to PetCallbackHandler. The wallpaper button opens
 * WallpaperPreviewActivity with the same url. When a download finishes, DownloadReceiver looks up
 * its status and shows a success message with an agreement dialog, or a failure message.
 */
package com.drareza.translator.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.callback.AgreementClickListener;
import app.ui.callback.PetCallbackHandler;

import com.drareza.translator.R;
import com.drareza.translator.databinding.ImageDetailLayoutBinding;

import app.pets.ActivityHelper;

import util.ImageLoader;

public class ImageDetailActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate only after every required view is found; binding.imageView is the view the
     * url is loaded into.
     */
    public ImageDetailLayoutBinding binding;
    public DownloadReceiver downloadReceiver;
    /**
     * Read from the intent in onCreate and passed on unchanged to WallpaperPreviewActivity; it is
     * null when the extra is absent.
     */
    public String url;

    public ActivityResultLauncher<String[]> permissionLauncher;
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Bound to backIb like onClick(View), so a back tap runs both and each calls finish().
     */
    @OnClick(R.id.backIb)
    public void onClick() {
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.image_detail_layout, null, false);
        // Every view of the layout must be present; otherwise report the first missing id
        int missingId = R.id.backIb;
        if (ViewBindings.findChildViewById(view, R.id.backIb) != null) {
            missingId = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.downLoadIb;
                if (ViewBindings.findChildViewById(view, R.id.downLoadIb) != null) {
                    missingId = R.id.wallpaperIb;
                    if (ViewBindings.findChildViewById(view, R.id.wallpaperIb) != null) {
                        // The cast requires the layout root to be a FrameLayout; any other root
                        // type throws ClassCastException here.
                        FrameLayout layout = (FrameLayout) view;
                        binding = new ImageDetailLayoutBinding(layout, imageView);
                        setContentView(layout);
                        // Runs after setContentView so ButterKnife can find backIb, downLoadIb and
                        // wallpaperIb in the installed content.
                        ButterKnife.bind(this);
                        ActivityHelper.setFullScreen(this);
                        url = getIntent().getStringExtra("url");
                        ImageLoader.load(this, url, binding.imageView);
                        downloadReceiver = new DownloadReceiver();
                        // Registered here and unregistered in onDestroy, so the receiver is active
                        // only while the activity exists.
                        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

                        // registerForActivityResult must be called before the activity is started,
                        // which onCreate satisfies; the contract's result is a map from each
                        // permission to whether it was granted.
                        permissionLauncher = registerForActivityResult(
                                new ActivityResultContracts.RequestMultiplePermissions(),
                                new PetCallbackHandler(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a check above failed, with missingId naming the first absent view;
        // with imageView absent, for example, it holds R.id.imageView.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; a receiver still registered when the activity
        // is destroyed is reported as leaked.
        unregisterReceiver(downloadReceiver);
    }

    @OnClick({R.id.downLoadIb, R.id.wallpaperIb, R.id.backIb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downLoadIb:
                // Only starts the permission request; the launcher's callback decides what follows
                // a grant or a denial.
                permissionLauncher.launch(storagePermissions);
                break;
            case R.id.backIb:
                finish();
                break;
            case R.id.wallpaperIb:
                // Passes on the url this screen was opened with, so the preview shows the same
                // image.
                startActivity(
                        new Intent(this, WallpaperPreviewActivity.class)
                                .putExtra("url", url));
                break;
        }
    }

    /**
     * Non-static inner class so it can call the activity's getString and build the dialog on the
     * activity; onCreate registers it for ACTION_DOWNLOAD_COMPLETE.
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.equals(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                return;
            }
            // -1 is the fallback when the extra is missing, and the check below treats it as
            // nothing to look up.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == -1) {
                return;
            }
            DownloadManager downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = null;
            int status = -1;
            try {
                // The query is filtered to that one id, so only the first row is read; an unknown
                // id gives an empty cursor and status stays -1.
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Statuses other than successful and failed, such as pending, running or paused, and
            // the -1 of a missing row, show nothing.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                ImageLoader.showMessage(getString(R.string.download_success));

                // The dialog uses the activity as its context, and its layout must contain
                // agreeTv, or findViewById returns null and setOnClickListener throws.
                Dialog dialog = new Dialog(ImageDetailActivity.this, R.style.dialog_bottom_full);
                dialog.setContentView(R.layout.save_agreement_dialog);
                dialog.findViewById(R.id.agreeTv).setOnClickListener(new AgreementClickListener(dialog, 0));
                dialog.show();

            } else if (status == DownloadManager.STATUS_FAILED) {
                ImageLoader.showMessage(getString(R.string.download_failed));
            }
        }
    }
}
