/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RongUserInfoManager: the user info
 * cache. A lookup missing from the cache asks the provider; refreshUserInfoCache fills it and tells
 * the observers. */
package io.rong.imkit.userinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUserInfoUpdate(GroupUserInfo info);

        void onGroupUpdate(Group group);
    }

    private final Map<String, UserInfo> cache = new HashMap<>();
    private final List<UserDataObserver> observers = new ArrayList<>();
    private UserDataProvider.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider) { this.provider = provider; }

    public void addUserDataObserver(UserDataObserver observer) { observers.add(observer); }

    public void removeUserDataObserver(UserDataObserver observer) { observers.remove(observer); }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info != null) cache.put(userId, info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null) return;
        cache.put(info.getUserId(), info);
        for (UserDataObserver o : new ArrayList<>(observers)) o.onUserUpdate(info);
    }
}
