/*
 * A ViewPager whose touch handling setNoScroll can switch off. While noScroll is true, both touch
 * methods return false, so a drag neither moves pages nor is taken from child views.
 */
package com.drareza.translator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes while noScroll is set, so only code moves it.
 */
public class CostomViewPager extends ViewPager {
    public boolean noScroll;

    public CostomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so super never sees the event while noScroll is set. Otherwise
        // the base class decides.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
