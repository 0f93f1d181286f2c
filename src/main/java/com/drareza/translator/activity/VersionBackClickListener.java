/*
 * A debounced click handler for the version screen's back icon. It calls
 * VersionActivity.onClick(), which takes no view argument.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VersionBackClickListener extends DebouncingOnClickListener {
  public final VersionActivity activity;

  public VersionBackClickListener(VersionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick();
  }
}
