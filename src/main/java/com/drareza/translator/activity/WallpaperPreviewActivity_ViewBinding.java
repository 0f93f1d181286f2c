/*
 * Fills WallpaperPreviewActivity.ivMain from source and nulls it again in unbind; this binding
 * wires no clicks.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class WallpaperPreviewActivity_ViewBinding implements Unbinder {
  public WallpaperPreviewActivity target;

  @UiThread
  public WallpaperPreviewActivity_ViewBinding(WallpaperPreviewActivity target, View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    WallpaperPreviewActivity target = this.target;
    // unbind works only once. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
  }
}
