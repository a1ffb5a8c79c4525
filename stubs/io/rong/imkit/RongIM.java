/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RongIM. connect() has no server to
 * reach: a non-empty token connects, an empty one is TOKEN_INCORRECT. Sending goes through IMCenter. */
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    static String appKey;

    public interface SendMessageCallback {
        void onSuccess(Message message);
    }

    public static RongIM getInstance() { return INSTANCE; }

    /**
     * Only the key is kept; the context and push flag are ignored, unlike the SDK, which sets
     * itself up with them.
     */
    public static void init(Context context, String key, boolean enablePush) { appKey = key; }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        IMCenter.getInstance().userId = token;
        callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(token);
    }

    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean cache) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    /**
     * The push content and data are ignored; the SDK uses them for the offline push notice.
     */
    public void sendMessage(Message message, String pushContent, String pushData, SendMessageCallback callback) {
        if (IMCenter.getInstance().send(message) && callback != null) callback.onSuccess(message);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    /** The observer hears the unread count now and on every change. */
    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        IMCenter.getInstance().addUnreadObserver(observer);
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        IMCenter.getInstance().removeUnreadObserver(observer);
    }

    public void logout() { IMCenter.getInstance().clear(); }

    public void disconnect() { IMCenter.getInstance().disconnect(); }
}
