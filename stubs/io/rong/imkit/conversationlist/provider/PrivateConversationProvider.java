/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): PrivateConversationProvider: binds a
 * private conversation's row: the peer's name (or id) as text, a tap opens the conversation. */
package io.rong.imkit.conversationlist.provider;

import android.widget.TextView;

import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.UserInfo;

public class PrivateConversationProvider {
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position,
                               List<BaseUiConversation> dataSet, IViewProviderListener<BaseUiConversation> listener) {
        String targetId = data.mCore.getTargetId();
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        // Only the peer's name, or its id when no info is known, is shown; the SDK's provider also
        // binds portrait, last message and time.
        if (holder.getConvertView() instanceof TextView) {
            ((TextView) holder.getConvertView()).setText(info != null ? info.getName() : targetId);
        }
        holder.getConvertView().setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(0, data);
            RouteUtils.routeToConversationActivity(v.getContext(), data.mCore.getConversationType(), targetId);
        });
    }
}
