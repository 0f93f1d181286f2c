/*
 * Fills MyPetActivity's tbMain and vpMain fields and attaches its back and add-pet click
 * listeners, and reverses both in unbind. The fields are set before any listener is attached.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.google.android.material.tabs.TabLayout;

public class MyPetActivity_ViewBinding implements Unbinder {
    public MyPetActivity target;
    public View view2131296528;
    public View view2131296926;

    @UiThread
    public MyPetActivity_ViewBinding(MyPetActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the view is missing or is not of the given class.
        target.tbMain = (TabLayout) Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", TabLayout.class);
        target.vpMain = (ViewPager) Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.backIv, "method 'onClick'");
        this.view2131296528 = view;
        view.setOnClickListener(new MyPetActivity_ViewBinding$BackClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.addPetBt, "method 'onClick'");
        this.view2131296926 = view2;
        view2.setOnClickListener(new MyPetActivity_ViewBinding$AddPetClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // The target is read into a local before the field is cleared, so its view fields can
        // still be nulled.
        MyPetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tbMain = null;
        target.vpMain = null;
        this.view2131296528.setOnClickListener(null);
        this.view2131296528 = null;
        this.view2131296926.setOnClickListener(null);
        this.view2131296926 = null;
    }
}
