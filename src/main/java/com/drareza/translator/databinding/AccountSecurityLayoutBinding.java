package com.drareza.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the account-security layout. Every field is final and is set once by the
 * constructor.
 */
public final class AccountSecurityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final LinearLayoutCompat passwordItem;

  @NonNull
  public final LinearLayoutCompat phoneItem;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * passwordItem and phoneItem have the same type, so swapping those two arguments still compiles
   * but binds each field to the other view.
   */
  public AccountSecurityLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton backButton, @NonNull LinearLayoutCompat passwordItem,
      @NonNull LinearLayoutCompat phoneItem, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.passwordItem = passwordItem;
    this.phoneItem = phoneItem;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
