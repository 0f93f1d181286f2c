package config;

import android.content.Context;
import android.view.ViewGroup;

import picker.OnOptionsSelectListener;

/**
 * Stand-in for Android-PickerView's PickerOptions (com.contrarywind:pickerview): how an
 * OptionsPicker looks and whom it tells. Set the fields before building the picker.
 */
public class PickerOptions {
    /** An Activity: the picker is built in it. */
    public Context context;
    public OnOptionsSelectListener selectListener;
    /** Colour of the wheels' middle items. */
    public int textColor = 0xFF2A2A2A;
    /** Size in sp of the confirm and cancel buttons. */
    public int textSizeSmall = 17;
    /** Size in sp of the wheels' items. */
    public int textSizeLarge = 18;
    /** Background of the wheels. */
    public int bgColor = 0xFFFFFFFF;
    /** Background of the bar with the confirm and cancel buttons. */
    public int defaultColor = 0xFFF5F5F5;
    /** How the picker is shown: 0, the only way here, is at the bottom of decorView. */
    public int mode;
    /** Colour of the lines around the wheels' middle items. */
    public int dividerColor = 0xFFD5D5D5;
    /** Where the picker is shown; the activity's content view when left null. */
    public ViewGroup decorView;
}
