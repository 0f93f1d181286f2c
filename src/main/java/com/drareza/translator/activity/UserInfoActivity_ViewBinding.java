/*
 * Connects three views of UserInfoActivity's layout to its onClick(View) through debouncing
 * listeners, and removes those connections in unbind. The constructor looks up the back icon and
 * two text rows in source, keeps each view in a field, and attaches a listener that forwards the
 * tapped view. Because all three share one handler, onClick has to tell them apart by view id.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  public View backView;

  public View firstView;

  public View secondView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source; the string argument only names this
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new UserInfoBackClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_my_info, "method 'onClick'");
    firstView = view;
    view.setOnClickListener(new UserInfoNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_my_change_phone_number, "method 'onClick'");
    secondView = view;
    view.setOnClickListener(new UserInfoPhoneClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    // unbind runs only once. A second call finds target already null and throws instead of
    // detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
  }
}
