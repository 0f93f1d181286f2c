/*
 * Connects NameResultActivity's fields and click handling to views found in a source view tree.
 * The constructor fills ivHead and tvName and gives the close, refresh and result views listeners
 * that all call target.onClick. It keeps those three views so unbind can detach them later. unbind
 * may run only once: a second call throws because target is already null.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NameResultActivity_ViewBinding implements Unbinder {
    public NameResultActivity target;

    public View closeView;
    public View refreshView;
    public View resultView;

    @UiThread
    public NameResultActivity_ViewBinding(final NameResultActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, naming
        // the field or method in the message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new NameResultActivity_ViewBinding$CloseClick(target));
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
        refreshView = view;
        view.setOnClickListener(new NameResultActivity_ViewBinding$RefreshClick(target));
        view = Utils.findRequiredView(source, R.id.tv_result, "method 'onClick'");
        resultView = view;
        view.setOnClickListener(new NameResultActivity_ViewBinding$ResultClick(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        NameResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so a repeat call fails at the check above.
        this.target = null;

        target.ivHead = null;
        target.tvName = null;

        // Removing the listeners drops their references to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        resultView.setOnClickListener(null);
        resultView = null;
    }
}
