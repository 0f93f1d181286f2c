/*
 * Connects MyPetPage to its inflated layout by assigning rvMain as an EasyRecyclerView, and undoes
 * that on unbind. The binding can be cleared only once.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class MyPetPage_ViewBinding implements Unbinder {

  public MyPetPage target;

  @UiThread
  public MyPetPage_ViewBinding(MyPetPage target, View source) {
    this.target = target;
    // The lookup fails if rv_main is absent or of another type, and the quoted field name appears
    // in that error.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, 
        "field \'rvMain\'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    MyPetPage target = this.target;
    // target is nulled just below, so a repeated unbind throws here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
