package picker;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

import wheel.ArrayWheelAdapter;

/**
 * Stand-in for the second-wheel listener of Android-PickerView's WheelOptions
 * (com.contrarywind:pickerview): when the second wheel settles on index, the third wheel shows
 * thirdItems.get(first wheel's index).get(index), keeping its position where that list is long
 * enough. Nothing happens without third items.
 */
public class SecondWheelListener implements OnItemSelectedListener {
    private final PickerController controller;

    public SecondWheelListener(PickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(int index) {
        if (controller.thirdItems == null) {
            return;
        }
        List groups = (List) controller.thirdItems.get(controller.firstWheel.getCurrentItem());
        List items = (List) groups.get(index);
        int kept = Math.max(0, Math.min(controller.thirdWheel.getCurrentItem(), items.size() - 1));
        controller.thirdWheel.setAdapter(new ArrayWheelAdapter<>(items));
        controller.thirdWheel.setCurrentItem(kept);
    }
}
