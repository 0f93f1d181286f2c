package pickerview;

/**
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind): an item that gives its own
 * label on a wheel.
 */
public interface PickerViewData {
    String getPickerViewText();
}
