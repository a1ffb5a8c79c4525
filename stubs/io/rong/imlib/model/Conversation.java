/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): Conversation. No IM server: conversations live in memory (IMCenter). */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { PRIVATE }

    private final ConversationType conversationType;
    private final String targetId;
    private boolean top;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }
}
