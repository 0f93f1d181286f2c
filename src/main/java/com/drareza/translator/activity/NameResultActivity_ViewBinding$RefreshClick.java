/*
 * Passes a debounced click on the refresh view to NameResultActivity.onClick, which chooses its
 * action by the clicked view's id.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NameResultActivity_ViewBinding$RefreshClick extends DebouncingOnClickListener {
    public final NameResultActivity activity;

    public NameResultActivity_ViewBinding$RefreshClick(NameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
