/*
 * Passes each click that DebouncingOnClickListener lets through to ResetPsdActivity.onClick; the
 * binding attaches it to img_back.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetPsdBackListener extends DebouncingOnClickListener {
    public final ResetPsdActivity activity;

    public ResetPsdBackListener(ResetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
