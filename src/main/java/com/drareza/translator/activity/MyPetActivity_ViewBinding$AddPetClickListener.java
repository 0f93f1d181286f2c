/*
 * Add-pet button listener for MyPetActivity; DebouncingOnClickListener filters rapid repeat taps
 * before doClick runs.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    public final class MyPetActivity_ViewBinding$AddPetClickListener extends DebouncingOnClickListener {
        public final MyPetActivity activity;

        @Override
        public final void doClick(View p0) {
            // onClick(View) matches addPetBt and launches AddPetActivity through addPetLauncher.
            activity.onClick(p0);
        }

        public MyPetActivity_ViewBinding$AddPetClickListener(MyPetActivity activity) {
            this.activity = activity;
        }
    }
