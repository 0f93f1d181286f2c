/*
 * Draws 27 index letters evenly down its height and maps the y of each touch to one of them. While
 * the finger is down, the listener hears each new letter once, through both callbacks. current
 * remembers the last letter reported, so moving within one letter's band reports nothing. Lifting
 * or cancelling resets current and sends a null selection.
 */
package com.drareza.translator.addressview.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of the letters A to Z and '#'. Touching a letter reports it as changed and
 * selected; lifting the finger reports a null selection.
 */
public class CharIndexView extends View {
    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCharIndexChangedListener listener;
    /**
     * -1 means no finger is down; no real index equals it, so the first ACTION_DOWN always reports
     * when a listener is set.
     */
    private int current = -1;

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) CHARS.length;
        for (int i = 0; i < CHARS.length; i++) {
            // Each letter's baseline sits three quarters of the way down its band. For example, a
            // 540px view gives 20px bands, so 'B' sits at y 35.
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped, so a touch above the view gives 'A' and one below it gives '#'. At a height of
        // 540, y 100 maps to (int)(100 / 540 * 27) = 5, which is 'F'.
        int index = Math.max(0, Math.min(CHARS.length - 1, (int) (event.getY() / getHeight() * CHARS.length)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != current && listener != null) {
                    listener.onCharIndexChanged(CHARS[index]);
                    listener.onCharIndexSelected(String.valueOf(CHARS[index]));
                }
                current = index;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null);
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char letter);

        void onCharIndexSelected(String letter);
    }
}
