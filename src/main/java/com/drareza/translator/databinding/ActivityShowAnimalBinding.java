/*
 * Wraps a ConstraintLayout root and eight child views (three images, a name label, two radio
 * groups, a seek bar and a spinner) in public final fields. Nothing is inflated or looked up here;
 * getRoot returns the stored ConstraintLayout.
 */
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

public final class ActivityShowAnimalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RadioGroup locationGroup;

  @NonNull
  public final RadioGroup voiceGroup;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final Spinner timeSpinner;

  /**
   * Each argument is assigned to the field of the same name. Because three parameters are
   * ImageViews and two are RadioGroups, swapping arguments of one type still compiles but points
   * those fields at the wrong views, so callers must follow the declared order.
   */
  public ActivityShowAnimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalImage, @NonNull TextView nameText, @NonNull ImageView thumbnailImage,
      @NonNull ImageView iconImage, @NonNull RadioGroup locationGroup,
      @NonNull RadioGroup voiceGroup, @NonNull SeekBar progressSeekBar,
      @NonNull Spinner timeSpinner) {
    this.rootView = rootView;
    this.animalImage = animalImage;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.locationGroup = locationGroup;
    this.voiceGroup = voiceGroup;
    this.progressSeekBar = progressSeekBar;
    this.timeSpinner = timeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
