/*
 * Fills ToolPage's two view fields from an inflated layout and clears them again. The constructor
 * looks each view up by id and fails if it is missing or of another type; unbind() nulls both
 * fields.
 */
package com.drareza.translator.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.google.android.material.tabs.TabLayout;

public class ToolPage_ViewBinding implements Unbinder {
  public ToolPage target;

  @UiThread
  public ToolPage_ViewBinding(ToolPage target, View source) {
    this.target = target;

    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tbMain'", TabLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolPage target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.vp2 = null;
  }
}
