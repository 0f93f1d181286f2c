package picker;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:pickerview): told the
 * index on each wheel when the options picker is confirmed (0 for a hidden wheel), and the
 * confirm view.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int first, int second, int third, View view);
}
