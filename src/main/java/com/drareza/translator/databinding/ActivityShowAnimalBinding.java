package com.drareza.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. getRoot hands back rootView, so that field must be the
 * layout's outermost view.
 */
public final class ActivityShowAnimalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final RadioGroup ageRadioGroup;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Three ImageView and two RadioGroup parameters sit side by side. The compiler cannot catch a
   * reordering among them, so callers must pass views in exactly this order.
   */
  public ActivityShowAnimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalImage, @NonNull TextView textView, @NonNull ImageView backBtn,
      @NonNull ImageView chatBtn, @NonNull RadioGroup ageRadioGroup,
      @NonNull RadioGroup genderRadioGroup, @NonNull SeekBar seekBar,
      @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.animalImage = animalImage;
    this.textView = textView;
    this.backBtn = backBtn;
    this.chatBtn = chatBtn;
    this.ageRadioGroup = ageRadioGroup;
    this.genderRadioGroup = genderRadioGroup;
    this.seekBar = seekBar;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
