/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): GroupUserInfo (only named by UserDataObserver; the app has no groups). */
package io.rong.imkit.userinfo.model;

public class GroupUserInfo {
}
