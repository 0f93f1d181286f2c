package picker;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

import wheel.ArrayWheelAdapter;

/**
 * Stand-in for the first-wheel listener of Android-PickerView's WheelOptions
 * (com.contrarywind:pickerview): when the first wheel settles on index, the second wheel shows
 * secondItems.get(index), keeping its position where that list is long enough, and the third
 * wheel follows.
 */
public class FirstWheelListener implements OnItemSelectedListener {
    private final PickerController controller;

    public FirstWheelListener(PickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(int index) {
        if (controller.secondItems == null) {
            return;
        }
        List items = (List) controller.secondItems.get(index);
        int kept = Math.max(0, Math.min(controller.secondWheel.getCurrentItem(), items.size() - 1));
        controller.secondWheel.setAdapter(new ArrayWheelAdapter<>(items));
        controller.secondWheel.setCurrentItem(kept);
        if (controller.thirdItems != null && controller.secondWheelListener != null) {
            controller.secondWheelListener.onItemSelected(kept);
        }
    }
}
