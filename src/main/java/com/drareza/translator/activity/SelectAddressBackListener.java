/*
 * Calls SelectAddressActivity.onClick, which takes no view, for each click
 * DebouncingOnClickListener lets through from img_address_back.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectAddressBackListener extends DebouncingOnClickListener {
    public final SelectAddressActivity activity;

    public SelectAddressBackListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick();
    }
}
