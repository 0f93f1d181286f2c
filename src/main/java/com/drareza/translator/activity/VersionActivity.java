/*
 * Shows the app's name and version name on a screen with a white status bar, plus a back icon that
 * calls onBackPressed. ButterKnife binds the views after setContentView, and they are then filled
 * from this package's PackageInfo.
 */
package com.drareza.translator.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.pets.ActivityHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;

public class VersionActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    public AppCompatTextView tvVersion;
    @BindView(R.id.tv_name)
    public AppCompatTextView tvName;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);

        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // labelRes is a string resource id, so setText(int) resolves it to text. A failed
            // lookup of either the package or the resource falls into the catch, and both views
            // then keep their layout text.
            int nameId = info.applicationInfo.labelRes;
            String version = info.versionName;
            tvVersion.setText(version);
            tvName.setText(nameId);
        } catch (Throwable t) {

        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.onBackPressed();
    }
}
