package wheel;

import java.util.List;

/**
 * Stand-in for Android-PickerView's ArrayWheelAdapter (com.contrarywind:wheelview): the items a
 * WheelView shows.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
