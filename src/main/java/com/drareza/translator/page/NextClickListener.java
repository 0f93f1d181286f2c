/*
 * Sends debounced next-month clicks to DiaryPage.onClick, which moves the calendar forward by
 * matching the view id.
 */
package com.drareza.translator.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener
  extends DebouncingOnClickListener
{
  public final DiaryPage target;
  
  public NextClickListener(DiaryPage target)
  {
    this.target = target;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.onClick(view);
  }
}
