/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): BaseUiConversation: a conversation list row's data. */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public final Conversation mCore;

    public BaseUiConversation(Conversation core) { this.mCore = core; }
}
