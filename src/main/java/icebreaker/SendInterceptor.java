/*
 * Gates outgoing chat messages. A send from the conversation screen, or from no screen at all, is
 * blocked while suppressed is false. The blocked message is deleted from storage, its text is kept
 * as a draft, and the subscription screen opens. Two static fields are shared with callers:
 * suppressed lets every send through, and ownMessage lets one specific Message object through.
 * Received messages only trigger a popup event and are never blocked.
 */
package icebreaker;

import android.app.Activity;
import android.content.Intent;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ActivityStack;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.MsgPopEvent;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat.ConversationActivity;
import com.xbuddyfinder.bus.XBuddyEventBus;

import app.data.flows.UserMessageEvent;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class SendInterceptor implements MessageInterceptor {

    public static boolean suppressed;
    public static Message ownMessage;

    @Override
    public boolean interceptOnSendMessage(Message message) {
        // This is an identity comparison, not equals, so only the exact object the icebreaker
        // stored passes here.
        if (ownMessage == message) {
            return false;
        }
        // A null top activity falls through toward blocking, while any screen other than the
        // conversation screen lets the send proceed.
        Activity activity = ActivityStack.Companion.top();
        if (activity == null) {
            // no current activity: still intercept
        } else if (!(activity instanceof ConversationActivity)) {
            return false;
        }
        if (suppressed) {
            return false;
        }
        if (message.getContent() instanceof ImageMessage) {
            SendImageManager.getInstance().cancelSendingImage(message.getConversationType(), message.getTargetId(), message.getMessageId());
        }
        // Only a successful deletion posts the event that makes the chat fragment drop the message
        // from its list; errors are ignored.
        IMCenter.getInstance().deleteMessages(message.getConversationType(), message.getTargetId(), new int[]{message.getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                XBuddyEventBus.get(UserMessageEvent.class).post(new UserMessageEvent(message));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        IMCenter.getInstance().cancelSendMediaMessage(message, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

        MessageContent content = message.getContent();
        // Saving the text as the conversation draft keeps what the user typed when the send is
        // blocked; other content types are not kept.
        if (content instanceof TextMessage) {
            IMCenter.getInstance().saveTextMessageDraft(message.getConversationType(), message.getTargetId(),
                    ((TextMessage) content).getContent(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });

        }
        if (activity != null) {
            activity.startActivity(new Intent(activity, SubscribeActivity.class));
        }
        // Returning true marks the send as intercepted; every earlier return passes false so the
        // message goes out.
        return true;
    }

    @Override
    public boolean interceptOnSentMessage(Message message) {
        return false;
    }

    @Override
    public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
        // Each received message posts a MsgPopEvent, and returning false leaves the kit's normal
        // handling of it in place.
        XBuddyEventBus.get(MsgPopEvent.class).post(new MsgPopEvent());
        return false;
    }
}
