package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.listener.OnItemSelectedListener;

import pickerview.PickerViewData;
import wheel.ArrayWheelAdapter;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview): a column of items,
 * the current one in the middle between two lines. Dragging turns it and it settles on the item
 * nearest the middle; tapping an item above or below turns it to that item. Each time it settles
 * after a touch, the listener is told the index. An item is labelled by its getPickerViewText()
 * when it is a PickerViewData, else by toString().
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private OnItemSelectedListener listener;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private float itemHeight;
    private float dragged;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragged = 0;
        invalidate();
    }

    /** The index in the middle, within the items (0 when there are none). */
    public int getCurrentItem() {
        return clamp(currentItem);
    }

    /**
     * In the library an options wheel leaves its unit label off the items; this wheel has no unit
     * label, so it looks the same either way.
     */
    public void setIsOptions(boolean isOptions) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Size of the items' text in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        itemHeight = px * 2.2f;
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item instanceof PickerViewData ? ((PickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, dividerPaint);
        int current = getCurrentItem();
        int reach = VISIBLE_ITEMS / 2 + 1 + (int) Math.abs(dragged / itemHeight);
        for (int i = -reach; i <= reach; i++) {
            int index = current + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            float y = middle + i * itemHeight + dragged;
            Paint paint = Math.abs(y - middle) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(label(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                // no turning past the first or the last item
                int current = getCurrentItem();
                dragged = Math.max(-(count() - 1 - current) * itemHeight, Math.min(dragged, current * itemHeight));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = getCurrentItem() + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    target = getCurrentItem() - Math.round(dragged / itemHeight);
                }
                setCurrentItem(clamp(target));
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setCurrentItem(getCurrentItem());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
