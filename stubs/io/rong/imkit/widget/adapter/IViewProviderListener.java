/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): IViewProviderListener: row taps. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
