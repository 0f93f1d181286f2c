/*
 * Listener for NamePicActivity's name result layout; DebouncingOnClickListener filters rapid
 * repeat taps before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class NamePicActivity_ViewBinding$NameResultClickListener extends DebouncingOnClickListener {
        public final NamePicActivity activity;

        @Override
        public final void doClick(View p0) {
            // onClick(View) opens NameResultActivity with request code 109.
            activity.onClick(p0);
        }

        public NamePicActivity_ViewBinding$NameResultClickListener(NamePicActivity activity) {
            this.activity = activity;
        }
    }
