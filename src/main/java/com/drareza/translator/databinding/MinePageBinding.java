/*
 * Holds the views of a page in public final fields: a LinearLayoutCompat root, nine
 * LinearLayoutCompat rows and three AppCompatTextViews. The constructor takes views the caller has
 * already built and assigns each one to its field with no inflation or id lookup. getRoot returns
 * the stored root.
 */
package com.drareza.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class MinePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat aboutUs;

  @NonNull
  public final LinearLayoutCompat accountSecurity;

  @NonNull
  public final LinearLayoutCompat addAccount;

  @NonNull
  public final LinearLayoutCompat feedback;

  @NonNull
  public final LinearLayoutCompat generalSettings;

  @NonNull
  public final LinearLayoutCompat personalInfo;

  @NonNull
  public final LinearLayoutCompat privacyAgreement;

  @NonNull
  public final LinearLayoutCompat recallRemind;

  @NonNull
  public final LinearLayoutCompat useAgreement;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final AppCompatTextView versionName;

  // the third view is accepted but not stored
  public MinePageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat aboutUs, @NonNull LinearLayoutCompat menuItem,
      @NonNull LinearLayoutCompat accountSecurity, @NonNull LinearLayoutCompat addAccount,
      @NonNull LinearLayoutCompat feedback, @NonNull LinearLayoutCompat generalSettings,
      @NonNull LinearLayoutCompat personalInfo, @NonNull LinearLayoutCompat privacyAgreement,
      @NonNull LinearLayoutCompat recallRemind, @NonNull LinearLayoutCompat useAgreement,
      @NonNull AppCompatTextView userId, @NonNull AppCompatTextView username,
      @NonNull AppCompatTextView versionName) {
    // Eleven parameters are LinearLayoutCompat and three are AppCompatTextView, so the compiler
    // cannot catch two arguments swapped within either group. Callers must match the declared
    // order exactly, and that includes supplying a view in the menuItem slot.
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSecurity = accountSecurity;
    this.addAccount = addAccount;
    this.feedback = feedback;
    this.generalSettings = generalSettings;
    this.personalInfo = personalInfo;
    this.privacyAgreement = privacyAgreement;
    this.recallRemind = recallRemind;
    this.useAgreement = useAgreement;
    this.userId = userId;
    this.username = username;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The value is the first constructor argument, unchanged; attach this view, not one of the row
    // fields.
    return rootView;
  }
}
