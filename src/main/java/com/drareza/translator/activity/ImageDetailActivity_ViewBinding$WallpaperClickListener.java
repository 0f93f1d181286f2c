/*
 * Wallpaper-button listener for the image detail screen; DebouncingOnClickListener filters rapid
 * repeat taps before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class ImageDetailActivity_ViewBinding$WallpaperClickListener extends DebouncingOnClickListener {
        public final ImageDetailActivity activity;

        @Override
        public final void doClick(View p0) {
            // onClick(View) matches wallpaperIb and opens WallpaperPreviewActivity with the
            // current url.
            activity.onClick(p0);
        }

        public ImageDetailActivity_ViewBinding$WallpaperClickListener(ImageDetailActivity activity) {
            this.activity = activity;
        }
    }
