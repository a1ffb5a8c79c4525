/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): SendImageManager. Images are not uploaded here, so nothing is pending to cancel. */
package io.rong.imkit.manager;

import io.rong.imlib.model.Conversation;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() { return INSTANCE; }

    public void cancelSendingImage(Conversation.ConversationType type, String targetId, int messageId) {
    }
}
