/*
 * Passes each click that DebouncingOnClickListener lets through to ResetPhoneActivity.onClick with
 * the clicked view; the binding attaches it to tv_get.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetPhoneGetCodeListener extends DebouncingOnClickListener {
    public final ResetPhoneActivity activity;

    public ResetPhoneGetCodeListener(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
