/*
 * Binds BuyRecordListActivity's toolbar and title after the base list-activity bindings, and
 * clears them again on unbind. The constructor fails if either view is missing from the layout.
 */
package com.drareza.translator.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.drareza.translator.R;

public class BuyRecordListActivity_ViewBinding extends BaseToolBarListActivity_ViewBinding {
  public BuyRecordListActivity target;

  @UiThread
  public BuyRecordListActivity_ViewBinding(BuyRecordListActivity target, View source) {
    // The base-class bindings are made first. unbind mirrors this by clearing its own fields
    // before calling super.unbind.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    BuyRecordListActivity target = this.target;
    // target is nulled just after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;

    super.unbind();
  }
}
