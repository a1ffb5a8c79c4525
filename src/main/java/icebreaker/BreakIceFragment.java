/*
 * Adds an icebreaker panel to a private chat screen built on the IM kit's conversation fragment.
 * The panel has a label with the current user's alias and a horizontal list of canned phrases, and
 * tapping a phrase sends it as text to targetId. The panel hides once the message list holds any
 * message. When SendInterceptor blocks a send, it deletes the stored message and posts an event,
 * and this fragment then removes that message from its own list.
 */
package icebreaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.xbuddyfinder.bus.XBuddyEventBus;

import app.data.flows.UserMessageEvent;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import app.databinding.ItemBreakIceBinding;

public class BreakIceFragment extends ConversationFragment {
    public String alias;
    public String targetId;

    /**
     * Relies on getView(), which is only non-null after onCreateView has returned, so it is called
     * from onViewCreated; with no view it wires nothing.
     */
    private void setupBreakIce() {
        View view = getView();
        if (view == null) {
            return;
        }
        ViewGroup iceLayout = view.findViewById(R.id.layout_break_ice);

        // Each emission of the UI message list is checked, and the first non-empty one hides the
        // panel.
        mMessageViewModel.getUiMessageLiveData().observe(this, messageBeans -> {
            hideIfHasMessages(iceLayout, messageBeans);
        });

        TextView iceText = iceLayout.findViewById(R.id.tvBreakIce);
        iceText.setText("Break the ice, ");
        // Each non-null user emission sets the label to the prefix and that user's alias.
        CurrentUser.INSTANCE.getUserLiveData().observe(this, user -> {
            appendAlias(iceText, user);
        });

        RecyclerView recyclerView = iceLayout.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new IceAdapter());
    }

    /**
     * Only ever sets GONE: an empty list leaves visibility as it was, and nothing here shows the
     * panel again once hidden.
     */
    private static void hideIfHasMessages(ViewGroup group, List messageBeans) {
        if (!messageBeans.isEmpty()) group.setVisibility(View.GONE);
    }

    private static void appendAlias(TextView iceText, XBuddyUser user) {
        if (user != null) {
            iceText.setText("Break the ice, " + user.getXb_alias());
        }
    }

    /**
     * Wraps the single message id in a one-element array and deletes it from the private
     * conversation with that message's target; any exception is printed and dropped so the
     * observer keeps running.
     */
    private void deleteSentMessage(UserMessageEvent message) {
        try {
            int[] id = {message.getMessage().getMessageId()};
            mMessageViewModel.onDeleteMessage(new DeleteEvent(Conversation.ConversationType.PRIVATE, message.getMessage().getTargetId(), id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base fragment's onViewCreated runs first, so its view setup is done before the panel
        // is wired onto it.
        setupBreakIce();
        // SendInterceptor posts these events after deleting a blocked message from storage; this
        // removes the same message from the messages on screen.
        XBuddyEventBus.get(UserMessageEvent.class).observe(this, message -> deleteSentMessage(message));
        mRefreshLayout.setEnableLoadMore(false);
    }


    class IceViewHolder extends RecyclerView.ViewHolder {
        private final ItemBreakIceBinding binding;

        public IceViewHolder(ItemBreakIceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * alias is read when the row binds, so rows bound before it is set never receive it.
         */
        private void bind(String item) {
            binding.setTemplate(item);
            binding.setArgument(alias);
            binding.messageText.setOnClickListener(v -> sendBreakIce(v));
        }

        private void sendBreakIce(View v) {
            // Sends whatever text the row's view currently shows, not the raw item string passed
            // to bind.
            TextMessage textMessage = TextMessage.obtain(binding.messageText.getText().toString());
            Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
            // Stored just before sending so SendInterceptor recognises this exact object by
            // reference and lets it through without blocking.
            SendInterceptor.ownMessage = message;
            RongIM.getInstance().sendMessage(message, null, null, null);
        }
    }

    class IceAdapter extends RecyclerView.Adapter<IceViewHolder> {
        /**
         * Loaded when the adapter is constructed, which needs the fragment attached to a context;
         * the row count is fixed at this array's length.
         */
        private final String[] items = getContext().getResources().getStringArray(R.array.list_break_ice);

        @Override
        public void onBindViewHolder(IceViewHolder holder, int position) {
            holder.bind(items[position]);
        }

        @Override
        public IceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemBreakIceBinding binding = ItemBreakIceBinding.inflate(inflater, parent, false);
            return new IceViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }

}
