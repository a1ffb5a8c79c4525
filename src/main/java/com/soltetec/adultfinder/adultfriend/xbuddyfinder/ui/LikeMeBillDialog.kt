/*
 * Full-screen popup about one target user, with data binding fed the target user, the current user
 * and a ClickProxy for clicks. Once set up, it listens for like events on the event bus; each
 * event opens a private conversation with the target user and closes the popup. Separately, the
 * subscription screen is launched one second after initView runs. Tapping like goes straight
 * through for VIP users and sends everyone else to subscribe.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import com.xbuddyfinder.widget.popup.impl.FullScreenPopupView
import app.databinding.DialogLikeMeBillingBinding
import app.data.flows.LikeEvent
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import listener.ItemActionListener

@SuppressLint("ViewConstructor")
class LikeMeBillDialog(
    context: Context,
    private val xBuddyUser: XBuddyUser,
) : FullScreenPopupView(
    context,
) {
    private lateinit var binding: DialogLikeMeBillingBinding
    override fun initView() {
        super.initView()
        // The layout must contain contentView, because the !! throws if the view is missing.
        binding = DialogLikeMeBillingBinding.bind(findViewById<ViewGroup>(R.id.contentView)!!).apply {
            targetUser = xBuddyUser
            currentUser = CurrentUser.userLiveData.value
            listener = ClickProxy()
        }
        // Open the private conversation with the user once a like event arrives
        XBuddyEventBus.get(LikeEvent::class.java).observe(this) {
            RouteUtils.routeToConversationActivity(
                context,
                Conversation.ConversationType.PRIVATE,
                xBuddyUser.xb_uid.toString()
            )
            dismiss()
        }
        // This runs once, 1000 ms later, whether or not the user is VIP and whether or not a like
        // has already closed the popup.
        postDelayed({
            context.startActivity(Intent(context, SubscribeActivity::class.java))
        }, 1000L)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_like_me_billing
    }

    inner class ClickProxy {
        fun onLikeClick(v: View, xBuddyUser: XBuddyUser) {
            // VIP users like directly, and everyone else is sent to the subscription screen
            // instead.
            if (CurrentUser.isVip) {
                ItemActionListener.likeUser(v, xBuddyUser)
            } else {
                context.startActivity(Intent(context, SubscribeActivity::class.java))
            }
        }

        fun onCloseClick(v: View) {
            dismiss()
        }
    }
}
