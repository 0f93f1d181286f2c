/*
 * Binds SelectAddressActivity's list, index view and index label from the given root. It gives the
 * img_address_back view a debounced listener that calls the activity's no-argument onClick. unbind
 * clears those fields and detaches the listener, and throws if the binding was already cleared.
 */
package com.drareza.translator.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.drareza.translator.addressview.search.CharIndexView;

public class SelectAddressActivity_ViewBinding implements Unbinder {
    public SelectAddressActivity target;
    /**
     * Kept only so unbind can detach its listener.
     */
    public View backView;

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity activity, View view) {
        this.target = activity;
        activity.rvMain = Utils.findRequiredViewAsType(view, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        activity.ivMain = Utils.findRequiredViewAsType(view, R.id.iv_main, "field 'ivMain'", CharIndexView.class);
        activity.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);

        // This view is not stored in the activity, so it is looked up without a type cast.
        View imgBack = Utils.findRequiredView(view, R.id.img_address_back, "method 'onClick'");
        this.backView = imgBack;
        imgBack.setOnClickListener(new SelectAddressBackListener(activity));
    }

    @Override
    @CallSuper
    public final void unbind() {
        SelectAddressActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.rvMain = null;
            activity.ivMain = null;
            activity.tvIndex = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
