/*
 * Records the seek bar's final position in ShowAnimalActivity's service intent under "progress"
 * once the user lets go; changes during dragging are ignored.
 */
package app.ui.callback;

import android.widget.SeekBar;

import com.drareza.translator.activity.ShowAnimalActivity;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final ShowAnimalActivity activity;

   public ProgressSeekListener(ShowAnimalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // 拖动中
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      // 开始拖动

   }

   /**
    * The value is only stored on the intent; nothing is started or sent here.
    */
   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      // 结束拖动

      activity.serviceIntent.putExtra("progress", seekBar.getProgress());
   }
}
