/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): ConversationFragment. Shows the
 * conversation with the activity's extra "targetId" (private): its messages, oldest first, in a
 * refresh layout, and an input bar whose send button sends the typed text through RongIM (so the
 * message interceptor runs). Opening it reads the conversation (unread cleared). Layout: res/layout/rc_conversation_fragment.xml. */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    protected MessageViewModel mMessageViewModel;
    protected RefreshLayout mRefreshLayout;
    private RongExtension extension;
    private String conversationTarget;

    public RongExtension getRongExtension() { return extension; }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationTarget = requireActivity().getIntent().getStringExtra("targetId");
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mMessageViewModel.bindConversation(Conversation.ConversationType.PRIVATE, conversationTarget);
        IMCenter.getInstance().clearUnread(Conversation.ConversationType.PRIVATE, conversationTarget);
        mRefreshLayout = (RefreshLayout) view.<View>findViewById(R.id.rc_refresh);
        // Pull-to-refresh is off because every message is already in memory; the SDK pulls down to
        // load older history.
        mRefreshLayout.setEnableRefresh(false);
        RecyclerView list = view.findViewById(R.id.rc_message_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        MessageAdapter adapter = new MessageAdapter();
        list.setAdapter(adapter);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), adapter::submit);
        EditText input = view.findViewById(R.id.rc_edit_text);
        extension = new RongExtension(input);
        view.findViewById(R.id.rc_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) return;
            input.setText("");
            RongIM.getInstance().sendMessage(Message.obtain(conversationTarget, Conversation.ConversationType.PRIVATE,
                    TextMessage.obtain(text)), null, null, null);
        });
    }

    private static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Message> messages = new ArrayList<>();

        void submit(List<Message> list) {
            messages.clear();
            messages.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(text) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Any non-text content shows as the text [image]; the SDK draws each message type with
            // its own provider.
            Message m = messages.get(position);
            ((TextView) holder.itemView).setText(m.getContent() instanceof TextMessage
                    ? ((TextMessage) m.getContent()).getContent() : "[image]");
        }

        @Override
        public int getItemCount() { return messages.size(); }
    }
}
