/*
 * Holds a ConstraintLayout root together with a FrameLayout container, a bottom navigation view
 * and a CostomViewPager. The caller supplies all of them, and they are stored without any lookup.
 * getRoot returns the root, and the other public fields give direct access to those children.
 */
package com.drareza.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareza.translator.view.CostomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final CostomViewPager viewPager;

  public MainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull BottomNavigationView navView, @NonNull CostomViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
