/*
 * Binds private-conversation rows as the IM kit's default provider does, then paints each row's
 * background with the app's background colour. Because this runs after the default binding on
 * every bind, the colour replaces whatever background the default binding or a recycled view left
 * behind.
 */
package icebreaker;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public class ConversationItemProvider extends PrivateConversationProvider {
    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> dataSet, IViewProviderListener<BaseUiConversation> listener) {
        super.bindViewHolder(holder, data, position, dataSet, listener);
        data.mCore.isTop();
        holder.getConvertView().setBackgroundColor(holder.getContext().getResources().getColor(R.color.color_background));
    }
}
