/*
 * Listener for NamePicActivity's pick-image area; DebouncingOnClickListener filters rapid repeat
 * taps before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class NamePicActivity_ViewBinding$PickImageClickListener extends DebouncingOnClickListener {
        public final NamePicActivity activity;

        @Override
        public final void doClick(View p0) {
            // onClick(View) calls requiresPermission, which opens the picker or asks for storage
            // access.
            activity.onClick(p0);
        }

        public NamePicActivity_ViewBinding$PickImageClickListener(NamePicActivity activity) {
            this.activity = activity;
        }
    }
