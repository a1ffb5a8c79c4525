/* Stand-in for Android-PickerView's wheelview WheelAdapter (com.contrarywind:wheelview, not served): the items a wheel shows. */
package app.wheel;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
