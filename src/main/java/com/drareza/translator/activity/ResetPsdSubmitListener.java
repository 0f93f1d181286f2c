/*
 * Passes each click that DebouncingOnClickListener lets through to ResetPsdActivity.onClick; the
 * binding attaches it to foot_go.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetPsdSubmitListener extends DebouncingOnClickListener {
    public final ResetPsdActivity activity;

    public ResetPsdSubmitListener(ResetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
