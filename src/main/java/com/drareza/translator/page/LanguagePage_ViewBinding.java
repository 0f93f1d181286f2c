/*
 * Connects LanguagePage to its inflated layout by assigning rvMain from the source view, and
 * undoes that on unbind. The binding can be cleared only once.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class LanguagePage_ViewBinding implements Unbinder {

  public LanguagePage target;

  @UiThread
  public LanguagePage_ViewBinding(LanguagePage target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if rv_main is missing or is not a RecyclerView, and the quoted
    // field name goes into that error.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, 
        "field \'rvMain\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    LanguagePage target = this.target;
    // Because target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
