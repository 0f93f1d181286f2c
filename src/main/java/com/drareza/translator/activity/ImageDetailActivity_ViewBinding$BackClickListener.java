/*
 * Back-button listener for the image detail screen; DebouncingOnClickListener filters rapid repeat
 * taps before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class ImageDetailActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
        public final ImageDetailActivity activity;

        @Override
        public final void doClick(View p0) {
            // Both onClick overloads run, the no-argument one first, and each calls finish().
            activity.onClick();
            activity.onClick(p0);
        }

        public ImageDetailActivity_ViewBinding$BackClickListener(ImageDetailActivity activity) {
            this.activity = activity;
        }
    }
