/*
 * Wires ConnectActivity's copy and back views to its onClick without storing view fields in the
 * activity. The constructor finds each view, which must exist in the layout, and attaches a
 * debouncing listener to it. unbind detaches those listeners and drops the view references.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class ConnectActivity_ViewBinding implements Unbinder {
  public ConnectActivity target;

  public View copyEmailView;
  public View backView;

  @UiThread
  public ConnectActivity_ViewBinding(final ConnectActivity target, View source) {
    this.target = target;

    // The description string appears only in the error thrown when the id is missing.
    copyEmailView = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyEmailView.setOnClickListener(new CopyEmailClickListener(target));

    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new BackClickListener(target));
  }

  @CallSuper
  @Override
  public final void unbind() {
    ConnectActivity target = this.target;
    // target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer points back to it.
    copyEmailView.setOnClickListener(null);
    copyEmailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  /**
   * After a click, DebouncingOnClickListener ignores further clicks until it re-enables itself on
   * the next main-thread pass. A quick double tap therefore copies only once.
   */
  public static final class CopyEmailClickListener extends DebouncingOnClickListener {
    private final ConnectActivity activity;

    public CopyEmailClickListener(ConnectActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  /**
   * Forwards to the same onClick; the view's id tells the activity that the back icon was tapped.
   */
  public static final class BackClickListener extends DebouncingOnClickListener {
    private final ConnectActivity activity;

    public BackClickListener(ConnectActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }
}
