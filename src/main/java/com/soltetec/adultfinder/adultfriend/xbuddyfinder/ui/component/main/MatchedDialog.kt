/*
 * initView binds the popup's inflated layout to the matched user and to an ActionHandler, whose
 * methods the layout's views call. The handler's message field backs the message box. Sending
 * posts a private text message through the IM client with the user's xb_uid as the target. Send
 * and image taps both dismiss the popup.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import app.databinding.MatchedDialogBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.xbuddyfinder.widget.popup.impl.FullScreenPopupView
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * "It's a match" popup (dialog_matched): the matched user's photos, a message box with canned
 * lines to pick from, send (private IM message to the user) and close.
 */
@SuppressLint("ViewConstructor")
class MatchedDialog(context: Context, private val user: XBuddyUser) : FullScreenPopupView(context) {
    private lateinit var binding: MatchedDialogBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_matched

    override fun initView() {
        super.initView()
        // findViewWithTag looks up the view carrying data binding's root tag for dialog_matched,
        // which bind() needs.
        binding = MatchedDialogBinding.bind(findViewWithTag<View>("layout/dialog_matched_0"))
        binding.setUser(user)
        binding.setHandler(ActionHandler())
    }

    inner class ActionHandler {
        /**
         * The layout reads it through getMessage; onTextClick writes it and onButtonClick reads
         * it.
         */
        private val message = ObservableField<String>("")

        fun getMessage(): ObservableField<String> = message

        /** Sends the typed line to the matched user, then closes. */
        fun onButtonClick(v: View) {
            val text = message.get()
            // Null, empty or whitespace-only text sends nothing, but the popup still closes.
            if (!text.isNullOrBlank()) {
                val msg = Message.obtain(user.xb_uid.toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text))
                // The callbacks are null, so the outcome of the send is not reported back here.
                RongIM.getInstance().sendMessage(msg, null, null, null)
            }
            dismiss()
        }

        /** A canned line fills the message box. */
        fun onTextClick(v: View) {
            // Any view wired here must be a TextView, or the cast throws ClassCastException.
            message.set((v as TextView).text.toString())
        }

        fun onImageClick(v: View) {
            dismiss()
        }
    }
}
