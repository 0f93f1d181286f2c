/*
 * Binds AllDiaryListActivity's list view into rvMain and wires the back icon to its onClick, both
 * as required views. unbind clears the field and the listener and may run only once.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AllDiaryListActivity_ViewBinding implements Unbinder {
  private AllDiaryListActivity target;

  private View backView;

  @UiThread
  public AllDiaryListActivity_ViewBinding(final AllDiaryListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores repeated taps in quick succession, so only the first one
    // triggers onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AllDiaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.rvMain = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
