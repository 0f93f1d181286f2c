package picker;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelOptions (com.contrarywind:pickerview): the options
 * picker's three wheels and their items. secondItems.get(i) are the second wheel's items when the
 * first wheel is on i; thirdItems.get(i).get(j) likewise for the third. The wheel listeners keep
 * the later wheels on the items of the earlier ones.
 */
public class PickerController<T> {
    public List<T> firstItems;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    public OnItemSelectedListener firstWheelListener;
    public OnItemSelectedListener secondWheelListener;

    public PickerController(WheelView firstWheel, WheelView secondWheel, WheelView thirdWheel) {
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
    }
}
