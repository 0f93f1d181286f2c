/*
 * Forwards a debounced tap on the my-info row to UserInfoActivity.onClick. It passes the view so
 * the shared handler can branch on its id.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoNameClickListener extends DebouncingOnClickListener {
  public final UserInfoActivity activity;

  public UserInfoNameClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
