/*
 * Download-button listener for the image detail screen; DebouncingOnClickListener filters rapid
 * repeat taps before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class ImageDetailActivity_ViewBinding$DownloadClickListener extends DebouncingOnClickListener {
        public final ImageDetailActivity activity;

        @Override
        public final void doClick(View p0) {
            // onClick(View) matches downLoadIb and starts the storage permission request.
            activity.onClick(p0);
        }

        public ImageDetailActivity_ViewBinding$DownloadClickListener(ImageDetailActivity activity) {
            this.activity = activity;
        }
    }
