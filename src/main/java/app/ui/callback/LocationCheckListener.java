/*
 * Keeps the "location" extra on the show-animal screen's service intent in step with a radio
 * group. It stores "down" or "up" for the two buttons.
 */
package app.ui.callback;

import android.widget.RadioGroup;

import com.drareza.translator.R;
import com.drareza.translator.activity.ShowAnimalActivity;

import java.util.Objects;

public final class LocationCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ShowAnimalActivity activity;
    public LocationCheckListener(ShowAnimalActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ShowAnimalActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Each change overwrites the previous value, and any other checked id leaves the extra as
        // it was.
        switch (checkedId){
            case R.id.rbDown:
                activity.serviceIntent.putExtra("location","down");
                break;
            case R.id.rbUp:
                activity.serviceIntent.putExtra("location","up");
                break;
        }
    }
}
