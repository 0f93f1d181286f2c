/*
 * Implements ViewBinding without holding any views; getRoot returns null instead of a root view.
 */
package com.drareza.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LanguagePageBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
