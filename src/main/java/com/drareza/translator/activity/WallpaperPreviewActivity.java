/*
 * A full-screen preview that loads the image at the intent's "url" extra into a single ImageView
 * through ImageLoader. ButterKnife.bind has to run after setContentView so that ivMain is set
 * before load is called.
 */
package com.drareza.translator.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.pets.ActivityHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.translator.R;

import util.ImageLoader;

public class WallpaperPreviewActivity extends AppCompatActivity {

    @BindView(R.id.iv_main)
    public AppCompatImageView ivMain;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview);
        ActivityHelper.setFullScreen(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Callers pass the image address under the key "url"; if that extra is absent,
        // getStringExtra returns null.
        String url = intent.getStringExtra("url");
        ImageLoader.load(this, url, ivMain);
    }
}
