package com.drareza.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drareza.translator.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the add-pet layout. getRoot returns rootView, which must be the outermost
 * view so that whoever attaches getRoot attaches the whole layout.
 */
public final class AddPetLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CircleImageView ivPetImage;

  @NonNull
  public final View changeHeadText;

  /** The birthday row, id title_selector, holding titleText. */
  @NonNull
  public final View typeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioGroup speciesGroup;

  @NonNull
  public final RadioGroup ageGroup;

  @NonNull
  public final RadioGroup sizeGroup;

  @NonNull
  public final RadioButton rabbitRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final RadioButton catRadio;

  @NonNull
  public final RadioButton dogRadio;

  @NonNull
  public final RadioButton birdRadio;

  @NonNull
  public final RadioButton hamsterRadio;

  @NonNull
  public final RadioButton fishRadio;

  @NonNull
  public final RadioButton turtleRadio;

  private AddPetLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.nameInput = rootView.findViewById(R.id.name_input);
    this.backButton = rootView.findViewById(R.id.back_button);
    this.ivPetImage = rootView.findViewById(R.id.avatar_image);
    this.changeHeadText = rootView.findViewById(R.id.change_head_text);
    this.typeLayout = rootView.findViewById(R.id.title_selector);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.saveText = rootView.findViewById(R.id.save_text);
    this.genderGroup = rootView.findViewById(R.id.gender_group);
    this.speciesGroup = rootView.findViewById(R.id.species_group);
    this.ageGroup = rootView.findViewById(R.id.age_group);
    this.sizeGroup = rootView.findViewById(R.id.size_group);
    this.rabbitRadio = rootView.findViewById(R.id.male);
    this.otherRadio = rootView.findViewById(R.id.female);
    this.catRadio = rootView.findViewById(R.id.cat);
    this.dogRadio = rootView.findViewById(R.id.dog);
    this.birdRadio = rootView.findViewById(R.id.bir);
    this.hamsterRadio = rootView.findViewById(R.id.no_inject);
    this.fishRadio = rootView.findViewById(R.id.high);
    this.turtleRadio = rootView.findViewById(R.id.noset);
  }

  @NonNull
  public static AddPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return new AddPetLayoutBinding(inflater.inflate(R.layout.add_pet_layout, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
