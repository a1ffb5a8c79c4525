/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): IMCenter. No IM server: it keeps each
 * conversation's messages and drafts in memory. send() stores the message (with a new id), shows it,
 * then asks the interceptor; a message it lets through counts as sent. receive() is how a message from
 * another user arrives (no server pushes here): it counts as unread until its conversation is opened. */
package io.rong.imkit;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private final Map<String, MutableLiveData<List<Message>>> conversations = new HashMap<>();
    private final Map<String, String> drafts = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final List<UnReadMessageManager.IUnReadMessageObserver> unreadObservers = new ArrayList<>();
    /** The conversations that hold messages, latest first. */
    private final MutableLiveData<List<Conversation>> conversationList = new MutableLiveData<>(new ArrayList<>());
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

    /** Numbers message and appends it to its conversation, which moves to the top. */
    private void store(Message message) {
        message.setMessageId(nextId++);
        MutableLiveData<List<Message>> data = messages(message.getConversationType(), message.getTargetId());
        List<Message> list = new ArrayList<>(data.getValue());
        list.add(message);
        data.setValue(list);
        touch(message);
    }

    /** Stores and shows message; returns false when the interceptor stopped it. */
    public boolean send(Message message) {
        store(message);
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return false;
        if (interceptor != null) interceptor.interceptOnSentMessage(message);
        return true;
    }

    /** A message from the peer targetId: stored, unread, handed to the interceptor. */
    public void receive(Message message) {
        store(message);
        String k = key(message.getConversationType(), message.getTargetId());
        unread.put(k, unread.getOrDefault(k, 0) + 1);
        // Always passes no messages left, no pending package and not offline; the SDK passes the
        // real remaining count and flags of the batch it is receiving.
        if (interceptor != null) interceptor.interceptReceivedMessage(message, 0, false, false);
        notifyUnread();
    }

    /** The conversation was read (its screen opened). */
    public void clearUnread(Conversation.ConversationType type, String targetId) {
        if (unread.remove(key(type, targetId)) != null) notifyUnread();
    }

    public void removeUnreadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    public void addUnreadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        unreadObservers.add(observer);
        observer.onCountChanged(unreadCount());
    }

    private void notifyUnread() {
        for (UnReadMessageManager.IUnReadMessageObserver o : new ArrayList<>(unreadObservers)) o.onCountChanged(unreadCount());
    }

    /** Moves the message's conversation to the top of the list. */
    private void touch(Message message) {
        List<Conversation> list = new ArrayList<>(conversationList.getValue());
        list.removeIf(c -> c.getConversationType() == message.getConversationType() && c.getTargetId().equals(message.getTargetId()));
        list.add(0, new Conversation(message.getConversationType(), message.getTargetId()));
        conversationList.setValue(list);
    }

    public MutableLiveData<List<Conversation>> conversations() { return conversationList; }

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

    /** Received messages not yet read (every conversation here is PRIVATE). */
    public int unreadCount(Conversation.ConversationType... types) {
        int n = 0;
        for (int c : unread.values()) n += c;
        return n;
    }

    public void disconnect() { userId = null; }

    /** Forgets every conversation and draft (sign-out). */
    public void clear() {
        conversations.clear();
        drafts.clear();
        unread.clear();
        unreadObservers.clear();
        conversationList.setValue(new ArrayList<>());
        userId = null;
    }
}
