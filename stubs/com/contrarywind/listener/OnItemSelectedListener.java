package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview): told the
 * index a WheelView settles on after the user turns it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
