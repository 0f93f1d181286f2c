/*
 * Shows the about screen. It binds the version text view, paints a white status bar and fills the
 * text from the label resource in the app's package info. The back icon closes the screen.
 */
package com.drareza.translator.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.pets.ActivityHelper;
import com.drareza.translator.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    public TextView version;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        // Binding must follow setContentView, since the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        // Any failure while reading the package info is swallowed, so the text view keeps whatever
        // text the layout gave it.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            int i = info.applicationInfo.labelRes;
            version.setText(i);
        } catch (Throwable ignored) {
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }
}
