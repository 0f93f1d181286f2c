/*
 * Forwards a debounced tap on the user-info back view to UserInfoActivity.onClick. It passes the
 * tapped view along so the activity can identify it.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoBackClickListener extends DebouncingOnClickListener {
  public final UserInfoActivity activity;

  public UserInfoBackClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
