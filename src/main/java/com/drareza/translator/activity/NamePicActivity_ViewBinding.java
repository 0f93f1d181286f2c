/*
 * Attaches click listeners for NamePicActivity's back, close, pick-image and two result views,
 * each routing to its single onClick(View), and removes them again in unbind. Each view is kept in
 * a field so unbind can clear its listener. The fields are not assigned in declaration order, but
 * each field is set and cleared for the same view.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class NamePicActivity_ViewBinding implements Unbinder {
    public NamePicActivity target;
    public View view2131296560;
    public View view2131296971;
    public View view2131296973;
    public View view2131296979;
    public View view2131296997;

    @UiThread
    public NamePicActivity_ViewBinding(NamePicActivity target, View source) {
        this.target = target;
        // findRequiredView throws when an id is missing from source, so a layout lacking any of
        // the five views fails at binding rather than on a click.
        View view = Utils.findRequiredView(source, R.id.backIb, "method 'onClick'");
        this.view2131296560 = view;
        view.setOnClickListener(new NamePicActivity_ViewBinding$BackClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.pickImageCl, "method 'onClick'");
        this.view2131296997 = view2;
        view2.setOnClickListener(new NamePicActivity_ViewBinding$PickImageClickListener(target));
        View view3 = Utils.findRequiredView(source, R.id.resultConstraintLayout, "method 'onClick'");
        this.view2131296973 = view3;
        view3.setOnClickListener(new NamePicActivity_ViewBinding$ResultClickListener(target));
        View view4 = Utils.findRequiredView(source, R.id.closeIb, "method 'onClick'");
        this.view2131296979 = view4;
        view4.setOnClickListener(new NamePicActivity_ViewBinding$CloseClickListener(target));
        View view5 = Utils.findRequiredView(source, R.id.nameResultConstraintLayout, "method 'onClick'");
        this.view2131296971 = view5;
        view5.setOnClickListener(new NamePicActivity_ViewBinding$NameResultClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // target marks whether bindings exist: it is null after the first unbind, so a second call
        // throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing each listener drops that view's reference to the activity.
        this.view2131296560.setOnClickListener(null);
        this.view2131296560 = null;
        this.view2131296997.setOnClickListener(null);
        this.view2131296997 = null;
        this.view2131296973.setOnClickListener(null);
        this.view2131296973 = null;
        this.view2131296979.setOnClickListener(null);
        this.view2131296979 = null;
        this.view2131296971.setOnClickListener(null);
        this.view2131296971 = null;
    }
}
