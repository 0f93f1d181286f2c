/*
 * Binds VersionActivity's two text fields and its back icon, and clears them again in unbind. The
 * constructor assigns the fields directly on the activity and wires the icon to a
 * VersionBackClickListener. unbind may be called only once; it nulls the fields and detaches the
 * listener.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class VersionActivity_ViewBinding implements Unbinder {
  public VersionActivity target;

  public View backView;

  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new VersionBackClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    VersionActivity target = this.target;
    // The target is read into a local first so the activity's fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvName = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
