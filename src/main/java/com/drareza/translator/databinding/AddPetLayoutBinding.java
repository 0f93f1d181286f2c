package com.drareza.translator.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the add-pet layout. getRoot returns rootView, which must be the outermost
 * view so that whoever attaches getRoot attaches the whole layout.
 */
public final class AddPetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText petNameInput;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final CircleImageView petAvatar;

  @NonNull
  public final LinearLayoutCompat addAvatarButton;

  @NonNull
  public final AppCompatRadioButton firstRadioButton;

  @NonNull
  public final AppCompatRadioButton secondRadioButton;

  @NonNull
  public final AppCompatRadioButton thirdRadioButton;

  @NonNull
  public final AppCompatRadioButton fourthRadioButton;

  @NonNull
  public final AppCompatRadioButton fifthRadioButton;

  @NonNull
  public final AppCompatRadioButton sixthRadioButton;

  @NonNull
  public final AppCompatRadioButton seventhRadioButton;

  @NonNull
  public final AppCompatRadioButton eighthRadioButton;

  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final RadioGroup thirdRadioGroup;

  @NonNull
  public final RadioGroup fourthRadioGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView updateText;

  public AddPetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText petNameInput, @NonNull AppCompatImageButton backButton,
      @NonNull CircleImageView petAvatar, @NonNull LinearLayoutCompat addAvatarButton,
      @NonNull AppCompatRadioButton firstRadioButton, @NonNull AppCompatRadioButton secondRadioButton,
      @NonNull AppCompatRadioButton thirdRadioButton, @NonNull AppCompatRadioButton fourthRadioButton,
      @NonNull AppCompatRadioButton fifthRadioButton, @NonNull AppCompatRadioButton sixthRadioButton,
      @NonNull AppCompatRadioButton seventhRadioButton, @NonNull AppCompatRadioButton eighthRadioButton,
      @NonNull RadioGroup firstRadioGroup, @NonNull RadioGroup secondRadioGroup,
      @NonNull RadioGroup thirdRadioGroup, @NonNull RadioGroup fourthRadioGroup,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView updateText) {
    this.rootView = rootView;
    this.petNameInput = petNameInput;
    this.backButton = backButton;
    this.petAvatar = petAvatar;
    this.addAvatarButton = addAvatarButton;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
    this.sixthRadioButton = sixthRadioButton;
    this.seventhRadioButton = seventhRadioButton;
    this.eighthRadioButton = eighthRadioButton;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.thirdRadioGroup = thirdRadioGroup;
    this.fourthRadioGroup = fourthRadioGroup;
    this.titleText = titleText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
