/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): ConversationListFragment. Lists
 * IMCenter's conversations (latest first); each row is a TextView bound by the provider the app put in
 * RongConfigCenter for PrivateConversationProvider (or that provider itself); rows are drawn again
 * when a user's info arrives. */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        Rows rows = new Rows();
        list.setAdapter(rows);
        IMCenter.getInstance().conversations().observe(this, rows::submit);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver = new RongUserInfoManager.UserDataObserver() {
            @Override
            public void onUserUpdate(UserInfo info) { list.post(rows::notifyDataSetChanged); }

            @Override
            public void onGroupUserInfoUpdate(GroupUserInfo info) {}

            @Override
            public void onGroupUpdate(Group group) {}
        });
        return list;
    }

    private RongUserInfoManager.UserDataObserver userObserver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
    }

    private static class Rows extends RecyclerView.Adapter<ViewHolder> {
        private final List<BaseUiConversation> data = new ArrayList<>();

        void submit(List<Conversation> conversations) {
            data.clear();
            for (Conversation c : conversations) data.add(new BaseUiConversation(c));
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a bare TextView, unlike the SDK's rows, which are inflated from its own
            // layout.
            TextView text = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            return new ViewHolder(text);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Object provider = RongConfigCenter.conversationListConfig().getProviderManager().getProvider(PrivateConversationProvider.class);
            PrivateConversationProvider p = provider instanceof PrivateConversationProvider
                    ? (PrivateConversationProvider) provider : new PrivateConversationProvider();
            p.bindViewHolder(holder, data.get(position), position, data, null);
        }

        @Override
        public int getItemCount() { return data.size(); }
    }
}
