/*
 * Debounced click listener for the translator control; each accepted click is forwarded with its
 * view to TranslationPage.onViewClicked.
 */
package com.drareza.translator.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RecordClickListener extends DebouncingOnClickListener {
  public final TranslationPage target;

  public RecordClickListener(TranslationPage target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
