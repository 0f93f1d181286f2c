/*
 * Shows a white three-quarter arc in a dark rounded box, as an untitled dialog on a see-through
 * window, and dims what lies behind it by dimAmount when show opens it; setSpinnerStyle is what
 * gives the dialog this content. The arc redraws every frame and turns animateSpeed times a
 * second: at speed 1, 250 ms into a second puts it at 90 degrees.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for KProgressHUD (com.kaopiz:kprogresshud): a turning arc in a rounded dark box, shown
 * as a dialog that dims what lies behind it.
 */
public class KProgressHUD {
    /** The dialog; callers set whether the back key cancels it. */
    public Dialog dialog;
    /** How much the window behind is dimmed, 0 to 1. */
    public float dimAmount;
    /** Spinner speed in turns a second. */
    public int animateSpeed;

    private final Context context;

    public KProgressHUD(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dimAmount = 0f;
        this.animateSpeed = 1;
    }

    /** Puts the spinner in the dialog. */
    public KProgressHUD setSpinnerStyle() {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xCC000000);
        box.setCornerRadius(10 * density);
        FrameLayout frame = new FrameLayout(context);
        frame.setBackground(box);
        int padding = (int) (20 * density);
        frame.setPadding(padding, padding, padding, padding);
        int size = (int) (40 * density);
        frame.addView(new Spinner(context, density), new FrameLayout.LayoutParams(size, size));
        dialog.setContentView(frame);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
            dialog.show();
        }
        return this;
    }

    private final class Spinner extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        Spinner(Context context, float density) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(3 * density);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            float angle = (SystemClock.uptimeMillis() % 1000) * 0.36f * animateSpeed;
            canvas.drawArc(oval, angle % 360, 270, false, paint);
            postInvalidateOnAnimation();
        }
    }
}
