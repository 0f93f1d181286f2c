/*
 * Close-button listener for NamePicActivity; DebouncingOnClickListener filters rapid repeat taps
 * before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class NamePicActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
        public final NamePicActivity activity;

        @Override
        public final void doClick(View p0) {
            // onClick(View) matches closeIb, which shares backIb's case, and finishes.
            activity.onClick(p0);
        }

        public NamePicActivity_ViewBinding$CloseClickListener(NamePicActivity activity) {
            this.activity = activity;
        }
    }
