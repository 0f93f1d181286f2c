/*
 * Wires a WallpaperPage to its layout. The constructor fills rvMain, tvDog and tvCat from required
 * views in source and attaches debounced dog and cat listeners that both call onClick. unbind
 * clears those fields and detaches the listeners, and may run only once.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WallpaperPage_ViewBinding implements Unbinder {
  public WallpaperPage target;

  /**
   * Held so unbind can remove listeners from the same tab views they were set on.
   */
  public View dogView;

  public View catView;

  @UiThread
  public WallpaperPage_ViewBinding(final WallpaperPage target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dog, "field 'tvDog' and method 'onClick'");
    target.tvDog = Utils.castView(view, R.id.tv_dog, "field 'tvDog'", AppCompatTextView.class);
    dogView = view;
    view.setOnClickListener(new DogClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_cat, "field 'tvCat' and method 'onClick'");
    target.tvCat = Utils.castView(view, R.id.tv_cat, "field 'tvCat'", AppCompatTextView.class);
    catView = view;
    view.setOnClickListener(new CatClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    WallpaperPage target = this.target;
    // target is nulled before cleanup, so a repeated unbind throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.tvDog = null;
    target.tvCat = null;

    dogView.setOnClickListener(null);
    dogView = null;
    catView.setOnClickListener(null);
    catView = null;
  }
}
