/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RongIMClient: callbacks, error codes, drafts, disconnect. */
package io.rong.imlib;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode { UNKNOWN }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        // Calls back synchronously; RongCloud answers asynchronously.
        callback.onSuccess(IMCenter.getInstance().getDraft(type, targetId));
    }

    /**
     * receivePush is ignored; in RongCloud, true keeps push delivery after the disconnect.
     */
    public void disconnect(boolean receivePush) {
        IMCenter.getInstance().disconnect();
    }
}
