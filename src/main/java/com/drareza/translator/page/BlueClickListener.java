/*
 * Debounced click listener that hands each accepted click on its view straight to the bound
 * TranslationPage's onViewClicked handler.
 */
package com.drareza.translator.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BlueClickListener extends DebouncingOnClickListener {
  public final TranslationPage target;

  public BlueClickListener(TranslationPage target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
