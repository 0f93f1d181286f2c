/*
 * Binds ResetPsdActivity's three password fields from the given root. It also attaches debounced
 * listeners to the img_back and foot_go views, which forward to activity.onClick, whose switch
 * handles exactly those two ids. The clickable views are kept so unbind can detach their listeners
 * and clear the activity fields, and a second unbind throws because target is already null.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class ResetPsdActivity_ViewBinding implements Unbinder {
    public ResetPsdActivity target;
    public View backView;
    public View submitView;

    @UiThread
    public ResetPsdActivity_ViewBinding(ResetPsdActivity activity, View view) {
        this.target = activity;
        // findRequiredViewAsType fails with the quoted description if a field's view is absent or
        // of another type.
        activity.etOld = Utils.findRequiredViewAsType(view, R.id.et_old, "field 'etOld'", AppCompatEditText.class);
        activity.etNewPsd = Utils.findRequiredViewAsType(view, R.id.et_new_psd, "field 'etNewPsd'", AppCompatEditText.class);
        activity.etNewPsd2 = Utils.findRequiredViewAsType(view, R.id.et_new_psd_2, "field 'etNewPsd2'", AppCompatEditText.class);

        View imgBack = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        this.backView = imgBack;
        imgBack.setOnClickListener(new ResetPsdBackListener(activity));

        View footGo = Utils.findRequiredView(view, R.id.foot_go, "method 'onClick'");
        this.submitView = footGo;
        footGo.setOnClickListener(new ResetPsdSubmitListener(activity));
    }

    @Override
    @CallSuper
    public final void unbind() {
        ResetPsdActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first is what makes a later call reach the exception above.
            this.target = null;
            activity.etOld = null;
            activity.etNewPsd = null;
            activity.etNewPsd2 = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
        }
    }
}
