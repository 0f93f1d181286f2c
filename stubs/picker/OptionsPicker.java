/*
 * Builds all its views once, at construction: a dimmed full-screen layer, a bar with cancel and
 * confirm, and three wheels of equal width whose current indexes confirm reports. Showing it is
 * left to the caller, who adds rootView to decorView, starts the animation and sets isShowing,
 * which the library's own show does. The back key closes it only while isShowing is true.
 */
package picker;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.drareza.translator.R;

import config.PickerOptions;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:pickerview): up to three
 * linked wheels under a bar with cancel and confirm, at the bottom of a dimmed layer (rootView)
 * that the caller adds to options.decorView and starts contentContainer's inAnimation. Confirm
 * tells options.selectListener the wheels' indexes and closes the picker; cancel, a tap on the
 * dimmed part and (after prepare) the back key close it.
 */
public class OptionsPicker<T> {
    public final PickerOptions options;
    public final PickerController<T> controller;
    public final ViewGroup rootView;
    public final ViewGroup contentContainer;
    public final Animation inAnimation;
    public boolean isShowing;

    public OptionsPicker(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        if (options.decorView == null) {
            options.decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        float density = context.getResources().getDisplayMetrics().density;

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // taps on the picker itself do not reach the dimmed layer
        content.setClickable(true);
        contentContainer = content;

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.defaultColor);
        TextView cancel = button(context, R.string.pickerview_cancel, density);
        TextView submit = button(context, R.string.pickerview_submit, density);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        content.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColor);
        WheelView[] wheel = new WheelView[3];
        for (int i = 0; i < 3; i++) {
            wheel[i] = new WheelView(context);
            wheel[i].setTextColorCenter(options.textColor);
            wheel[i].setTextSize(options.textSizeLarge);
            wheel[i].setDividerColor(options.dividerColor);
            wheels.addView(wheel[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels);
        controller = new PickerController<>(wheel[0], wheel[1], wheel[2]);

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (options.selectListener != null) {
                options.selectListener.onOptionsSelect(controller.firstWheel.getCurrentItem(),
                        controller.secondWheel.getCurrentItem(), controller.thirdWheel.getCurrentItem(), v);
            }
            dismiss();
        });

        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnimation.setDuration(300);
    }

    private TextView button(Context context, int text, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(options.textSizeSmall);
        button.setTextColor(0xFF057DFF);
        int padding = (int) (15 * density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** Lets the back key close the shown picker; calling it again changes nothing. */
    public void prepare() {
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    /**
     * Removes the layer at once, with no slide-out, unlike the library's dismiss, which plays an
     * out animation first.
     */
    private void dismiss() {
        options.decorView.removeView(rootView);
        isShowing = false;
    }
}
