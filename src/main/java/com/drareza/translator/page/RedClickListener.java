/*
 * Debounced click listener relaying accepted clicks, view included, to
 * TranslationPage.onViewClicked, the handler the blue and record listeners also use.
 */
package com.drareza.translator.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RedClickListener extends DebouncingOnClickListener {
  public final TranslationPage target;

  public RedClickListener(TranslationPage target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
