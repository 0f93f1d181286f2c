/*
 * Mirrors the voice on/off radio buttons into ShowAnimalActivity's service intent as the boolean
 * extra "voice".
 */
package app.ui.callback;

import android.widget.RadioGroup;

import com.drareza.translator.R;
import com.drareza.translator.activity.ShowAnimalActivity;

public final class VoiceModeCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final ShowAnimalActivity activity;

   public VoiceModeCheckListener(ShowAnimalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      switch (checkedId) {
         case R.id.rbVoiceOff:
            activity.serviceIntent.putExtra("voice", false);
            break;
         case R.id.rbVoiceOn:
            activity.serviceIntent.putExtra("voice", true);
            break;
         // Any other checked id, including -1 when the group is cleared, leaves the extra as it
         // was.
         default:
            break;
      }
   }
}
