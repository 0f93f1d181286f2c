/*
 * Wires PetTypePage to its inflated layout by assigning rvMain, tvDog and tvCat. Both tabs get a
 * debouncing listener that forwards to the page's onClick. unbind nulls the page's fields, removes
 * those two listeners and drops its own references, and it throws if called a second time.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class PetTypePage_ViewBinding implements Unbinder {

  public PetTypePage target;

  /**
   * The raw tab views are kept here so that unbind can remove their listeners after the page's
   * typed fields have been nulled.
   */
  public View dogView;
  public View catView;

  @UiThread
  public PetTypePage_ViewBinding(PetTypePage target, View source) {
    this.target = target;

    View view;
    // The grid has no click binding and is only looked up. The lookup fails with the quoted field
    // name if rv_main is missing or of another type.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, 
        "field \'rvMain\'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dog, "field \'tvDog\' and method \'onClick\'");
    target.tvDog = Utils.castView(view, R.id.tv_dog, "field \'tvDog\'", AppCompatTextView.class);
    dogView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread. This prevents a double tap from reloading and restyling twice in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cat, "field \'tvCat\' and method \'onClick\'");
    target.tvCat = Utils.castView(view, R.id.tv_cat, "field \'tvCat\'", AppCompatTextView.class);
    catView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    PetTypePage target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.tvDog = null;
    target.tvCat = null;

    // Detaching the listeners keeps the tab views from holding callbacks into a page whose fields
    // are now null.
    dogView.setOnClickListener(null);
    dogView = null;
    catView.setOnClickListener(null);
    catView = null;
  }
}
