/*
 * Fills BaseToolBarListActivity's list and loading views from the layout and treats the prompt
 * text as optional. unbind nulls all three fields and may run only once.
 */
package com.drareza.translator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class BaseToolBarListActivity_ViewBinding implements Unbinder {
  private BaseToolBarListActivity target;

  @UiThread
  public BaseToolBarListActivity_ViewBinding(BaseToolBarListActivity target, View source) {
    this.target = target;

    // Required views fail the binding if they are absent, while prompt below is looked up
    // optionally and may end up null.
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'easyRecyclerView'", EasyRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'loading'", ImageView.class);
    target.prompt = Utils.findOptionalViewAsType(source, R.id.tv_prompt, "field 'prompt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseToolBarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyRecyclerView = null;
    target.loading = null;
    target.prompt = null;
  }
}
