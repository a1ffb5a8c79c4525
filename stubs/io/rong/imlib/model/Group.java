/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): Group (only named by UserDataObserver; the app has no groups). */
package io.rong.imlib.model;

public class Group {
}
