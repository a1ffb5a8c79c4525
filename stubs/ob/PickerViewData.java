/* Stand-in for Android-PickerView 4.1.9's IPickerViewData (not served on Maven Central): an option a picker wheel shows. */
package ob;

public interface PickerViewData {
    String getPickerViewText();
}
