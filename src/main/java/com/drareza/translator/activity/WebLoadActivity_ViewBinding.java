/*
 * Binds WebLoadActivity's title text and WebView, wires its back icon to a
 * WebLoadBackClickListener, and reverses all of this in unbind. Each view is looked up in source
 * by id. A missing id, or a view of the wrong class, makes the constructor throw.
 */
package com.drareza.translator.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class WebLoadActivity_ViewBinding implements Unbinder {
  public WebLoadActivity target;

  public View backView;

  @UiThread
  public WebLoadActivity_ViewBinding(final WebLoadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.webMain = Utils.findRequiredViewAsType(source, R.id.web_main, "field 'webMain'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new WebLoadBackClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    // The local copy lets the activity's fields be nulled after this.target is cleared. A second
    // unbind throws.
    WebLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webMain = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
