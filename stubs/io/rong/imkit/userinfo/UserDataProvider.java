/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): UserDataProvider: the app answers user info lookups. */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
