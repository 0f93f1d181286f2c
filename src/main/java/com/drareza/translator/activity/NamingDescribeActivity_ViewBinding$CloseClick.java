/*
 * Passes a debounced click on the close view to NamingDescribeActivity.onClick, which chooses its
 * action by the clicked view's id.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NamingDescribeActivity_ViewBinding$CloseClick extends DebouncingOnClickListener {
    public final NamingDescribeActivity activity;

    public NamingDescribeActivity_ViewBinding$CloseClick(NamingDescribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
