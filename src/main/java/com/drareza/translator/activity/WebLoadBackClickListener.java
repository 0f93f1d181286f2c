/*
 * A debounced handler for the web page's back icon. It calls WebLoadActivity.onClick(), which in
 * turn calls onBackPressed.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebLoadBackClickListener extends DebouncingOnClickListener {
  public final WebLoadActivity activity;

  public WebLoadBackClickListener(WebLoadActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick();
  }
}
