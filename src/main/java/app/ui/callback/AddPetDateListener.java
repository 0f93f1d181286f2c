/*
 * Turns the date picked in a DatePickerDialog into a year-month-day string and writes it into the
 * add-pet form's birthday field through the activity's view binding.
 */
package app.ui.callback;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.drareza.translator.activity.AddPetActivity;
import com.drareza.translator.databinding.AddPetLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddPetDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddPetActivity activity;

    public AddPetDateListener(AddPetActivity addPetActivity) {
        this.activity = addPetActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AddPetActivity addPetActivity = this.activity;
        Intrinsics.checkNotNullParameter(addPetActivity, "this$0");
        // DatePicker months are zero-based, so 1 is added. Picking March 5, 2020 arrives as (2020,
        // 2, 5) and becomes "2020-3-5", with no zero padding.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        AddPetLayoutBinding addPetLayoutBinding = addPetActivity.binding;
        // A null binding makes Intrinsics.throwUninitializedProperty throw an
        // UninitializedPropertyAccessException naming binding, so the throw after it is never
        // reached.
        if (addPetLayoutBinding != null) {
            addPetLayoutBinding.birthdayText.setText(date);
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }
}
