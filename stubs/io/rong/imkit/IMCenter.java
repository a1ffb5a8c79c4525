/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): IMCenter. No IM server: it keeps each
 * conversation's messages and drafts in memory. send() stores the message (with a new id), shows it,
 * then asks the interceptor; a message it lets through counts as sent. */
package io.rong.imkit;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private final Map<String, MutableLiveData<List<Message>>> conversations = new HashMap<>();
    private final Map<String, String> drafts = new HashMap<>();
    private MessageInterceptor interceptor;
    private int nextId = 1;
    public String userId;

    public static IMCenter getInstance() { return INSTANCE; }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) { this.interceptor = interceptor; }

    /** The messages of a conversation, oldest first. */
    public MutableLiveData<List<Message>> messages(Conversation.ConversationType type, String targetId) {
        MutableLiveData<List<Message>> data = conversations.get(key(type, targetId));
        if (data == null) {
            data = new MutableLiveData<>(new ArrayList<>());
            conversations.put(key(type, targetId), data);
        }
        return data;
    }

    /** Stores and shows message; returns false when the interceptor stopped it. */
    public boolean send(Message message) {
        message.setMessageId(nextId++);
        MutableLiveData<List<Message>> data = messages(message.getConversationType(), message.getTargetId());
        List<Message> list = new ArrayList<>(data.getValue());
        list.add(message);
        data.setValue(list);
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return false;
        if (interceptor != null) interceptor.interceptOnSentMessage(message);
        return true;
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] ids,
                               RongIMClient.ResultCallback<Boolean> callback) {
        MutableLiveData<List<Message>> data = messages(type, targetId);
        List<Message> list = new ArrayList<>(data.getValue());
        for (int id : ids) list.removeIf(m -> m.getMessageId() == id);
        data.setValue(list);
        if (callback != null) callback.onSuccess(true);
    }

    /** Nothing is uploading here, so there is nothing to cancel. */
    public void cancelSendMediaMessage(Message message, RongIMClient.OperationCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        drafts.put(key(type, targetId), content);
        if (callback != null) callback.onSuccess(true);
    }

    public String getDraft(Conversation.ConversationType type, String targetId) {
        return drafts.get(key(type, targetId));
    }

    /** Messages of that type not sent by the signed-in user; none arrive without a server. */
    public int unreadCount(Conversation.ConversationType... types) {
        return 0;
    }

    public void disconnect() { userId = null; }

    /** Forgets every conversation and draft (sign-out). */
    public void clear() {
        conversations.clear();
        drafts.clear();
        userId = null;
    }
}
