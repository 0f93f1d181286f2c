/*
 * Inflates the add-pet layout and exposes its views as public final fields. The constructor is
 * private, so inflate is the only way to get an instance: it inflates the layout, then the
 * constructor runs findViewById on the new tree once per field. The tree is not attached anywhere,
 * so the caller must attach getRoot() itself.
 */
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

  /** The birthday row, id title_selector, holding birthdayText. */
  @NonNull
  public final View birthdayRow;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioGroup speciesGroup;

  @NonNull
  public final RadioGroup injectionGroup;

  @NonNull
  public final RadioGroup sterilizationGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton catRadio;

  @NonNull
  public final RadioButton dogRadio;

  @NonNull
  public final RadioButton injectedRadio;

  @NonNull
  public final RadioButton notInjectedRadio;

  @NonNull
  public final RadioButton sterilizedRadio;

  @NonNull
  public final RadioButton notSterilizedRadio;

  /**
   * Several fields are filled from ids whose names differ from the field: ivPetImage from
   * avatar_image, birthdayText from title_text, injectionGroup from age_group, sterilizationGroup
   * from size_group, injectedRadio from bir, sterilizedRadio from high and notSterilizedRadio from
   * noset. Search the layout by these ids when changing it.
   */
  private AddPetLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.nameInput = rootView.findViewById(R.id.name_input);
    this.backButton = rootView.findViewById(R.id.back_button);
    this.ivPetImage = rootView.findViewById(R.id.avatar_image);
    this.changeHeadText = rootView.findViewById(R.id.change_head_text);
    this.birthdayRow = rootView.findViewById(R.id.title_selector);
    this.birthdayText = rootView.findViewById(R.id.title_text);
    this.saveText = rootView.findViewById(R.id.save_text);
    this.genderGroup = rootView.findViewById(R.id.gender_group);
    this.speciesGroup = rootView.findViewById(R.id.species_group);
    this.injectionGroup = rootView.findViewById(R.id.age_group);
    this.sterilizationGroup = rootView.findViewById(R.id.size_group);
    this.maleRadio = rootView.findViewById(R.id.male);
    this.femaleRadio = rootView.findViewById(R.id.female);
    this.catRadio = rootView.findViewById(R.id.cat);
    this.dogRadio = rootView.findViewById(R.id.dog);
    this.injectedRadio = rootView.findViewById(R.id.bir);
    this.notInjectedRadio = rootView.findViewById(R.id.no_inject);
    this.sterilizedRadio = rootView.findViewById(R.id.high);
    this.notSterilizedRadio = rootView.findViewById(R.id.noset);
  }

  @NonNull
  public static AddPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a standalone tree; with no parent, the layout_
    // attributes on the layout's root element have no parent LayoutParams to apply to.
    return new AddPetLayoutBinding(inflater.inflate(R.layout.add_pet_layout, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
