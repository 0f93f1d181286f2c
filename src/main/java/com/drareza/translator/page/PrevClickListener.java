package com.drareza.translator.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: a click arriving while another is pending is dropped. Forwards to DiaryPage.onClick.
 */
public final class PrevClickListener
  extends DebouncingOnClickListener
{
  public final DiaryPage target;
  
  public PrevClickListener(DiaryPage paramDiaryPage)
  {
    this.target = paramDiaryPage;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.target.onClick(paramView);
  }
}
