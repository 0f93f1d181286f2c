/*
 * Debounced click listener that passes each accepted click to WallpaperPage.onClick, which reads
 * the view id to switch tabs.
 */
package com.drareza.translator.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CatClickListener extends DebouncingOnClickListener {
  public final WallpaperPage target;

  public CatClickListener(WallpaperPage target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
