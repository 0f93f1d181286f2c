/*
 * Holds already-created views of an account screen in public final fields around a
 * LinearLayoutCompat root. The public constructor does no inflation or id lookup; it only stores
 * what the caller passes, so every view must exist before construction.
 */
package com.drareza.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class AccountSecurityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final LinearLayoutCompat logoutItem;

  @NonNull
  public final LinearLayoutCompat resetPasswordItem;

  @NonNull
  public final AppCompatTextView logoutText;

  /**
   * logoutItem and resetPasswordItem have the same type, so swapping those two arguments still compiles
   * but binds each field to the other view.
   */
  public AccountSecurityLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton backButton, @NonNull LinearLayoutCompat logoutItem,
      @NonNull LinearLayoutCompat resetPasswordItem, @NonNull AppCompatTextView logoutText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.logoutItem = logoutItem;
    this.resetPasswordItem = resetPasswordItem;
    this.logoutText = logoutText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root exactly as it was given to the constructor, so this is the view to attach
    // to a parent or set as content.
    return rootView;
  }
}
