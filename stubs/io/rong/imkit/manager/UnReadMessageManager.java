/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): UnReadMessageManager's observer. */
package io.rong.imkit.manager;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}
