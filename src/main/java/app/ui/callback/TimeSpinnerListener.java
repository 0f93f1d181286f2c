/*
 * Keeps ShowAnimalActivity's spinner prompt and its service-intent "time" extra in step with the
 * chosen spinner entry.
 */
package app.ui.callback;

import android.view.View;
import android.widget.AdapterView;

import com.drareza.translator.activity.ShowAnimalActivity;

public final class TimeSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final ShowAnimalActivity activity;
   /**
    * Indexed by spinner position, so it needs at least as many entries as the spinner has items.
    */
   public final int[] timeValues;

   public TimeSpinnerListener(ShowAnimalActivity activity, int[] timeValues) {
      this.activity = activity;
      this.timeValues = timeValues;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      activity.binding.timeSpinner.setPrompt(
              new StringBuilder(" ").append(parent.getItemAtPosition(position)).append(" ").toString());
      // The stored value is the array entry times 1000, so a 5 at the chosen position is stored as
      // 5000.
      activity.serviceIntent.putExtra("time", timeValues[position] * 1000);
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
