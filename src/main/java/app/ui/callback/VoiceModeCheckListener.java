package app.ui.callback;

import android.widget.RadioGroup;

import com.drareza.translator.activity.ShowAnimalActivity;

public final class VoiceModeCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final ShowAnimalActivity activity;

   public VoiceModeCheckListener(ShowAnimalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Only the two listed ids write the "voice" extra. Any other id leaves the previous value in
      // place.
      switch (checkedId) {
         case 2131296755:
            activity.serviceIntent.putExtra("voice", false);
            break;
         case 2131296756:
            activity.serviceIntent.putExtra("voice", true);
            break;
         default:
            break;
      }
   }
}
