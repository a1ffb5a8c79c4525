/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): MessageViewModel: the conversation's
 * messages (IMCenter's, in memory) for the conversation screen. */
package io.rong.imkit.conversation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MessageViewModel extends ViewModel {
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId = "";

    void bindConversation(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public LiveData<List<Message>> getUiMessageLiveData() {
        return IMCenter.getInstance().messages(type, targetId);
    }

    public void onDeleteMessage(DeleteEvent event) {
        IMCenter.getInstance().deleteMessages(event.getConversationType(), event.getTargetId(), event.getMessageIds(), null);
    }
}
