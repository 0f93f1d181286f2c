/*
 * Wires NamingPage to its inflated layout. Each clickable control is looked up, cast and stored in
 * the page's field, and its raw view is also kept here. That view then gets a debouncing listener
 * that forwards to the page's onClick. tvMan and tvWoman are only looked up and get no listener.
 * unbind reverses all of this: it nulls the page's fields, removes each listener it installed and
 * drops its own references, and it throws if called twice.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class NamingPage_ViewBinding implements Unbinder {

  public NamingPage target;

  /**
   * These hold the raw views so that unbind can still remove their listeners after the page's
   * typed fields have been nulled.
   */
  public View dogView;
  public View catView;
  public View manView;
  public View womanView;
  public View chineseView;
  public View englishView;
  public View nextView;

  @UiThread
  public NamingPage_ViewBinding(NamingPage target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the text names the field
    // and method for that error. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_dog, "field \'tvDog\' and method \'onClick\'");
    target.tvDog = Utils.castView(view, R.id.tv_dog, "field \'tvDog\'", AppCompatTextView.class);
    dogView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven controls forward to the same onClick, which tells them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.iv_man, "field \'ivMan\' and method \'onClick\'");
    target.ivMan = Utils.castView(view, R.id.iv_man, "field \'ivMan\'", AppCompatImageView.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman, "field \'ivWoman\' and method \'onClick\'");
    target.ivWoman = Utils.castView(view, R.id.iv_woman, "field \'ivWoman\'", AppCompatImageView.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese, "field \'tvChinese\' and method \'onClick\'");
    target.tvChinese = Utils.castView(view, R.id.tv_chinese, "field \'tvChinese\'", AppCompatTextView.class);
    chineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_english, "field \'tvEnglish\' and method \'onClick\'");
    target.tvEnglish = Utils.castView(view, R.id.tv_english, "field \'tvEnglish\'", AppCompatTextView.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field \'tvNext\' and method \'onClick\'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field \'tvNext\'", AppCompatTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels are bound for recoloring only and take no clicks.
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, 
        "field \'tvMan\'", AppCompatTextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, 
        "field \'tvWoman\'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    NamingPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above instead of reaching
    // already cleared views.
    this.target = null;

    target.tvDog = null;
    target.tvCat = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.tvChinese = null;
    target.tvEnglish = null;
    target.tvNext = null;
    target.tvMan = null;
    target.tvWoman = null;

    // Removing each listener stops the views from keeping a callback that reaches back into the
    // page.
    dogView.setOnClickListener(null);
    dogView = null;
    catView.setOnClickListener(null);
    catView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
    chineseView.setOnClickListener(null);
    chineseView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
