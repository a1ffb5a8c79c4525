/*
 * Tests ConversationActivity as reached through the IM kit's routing call, against the server's
 * chat rules. When two members like each other they may chat. The header and ice-breaker prompt
 * fill in, the ice-breaker row sends its first canned line and hides, typed text is sent, and the
 * avatar opens the partner's detail. Without a match or VIP the text is not sent,
 * SubscribeActivity opens and the text returns as a draft; with VIP time on the server the text is
 * sent.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.data.flows.Resource
import chatmodel.ChatViewModel
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserDetailActivity
import io.rong.imkit.IMCenter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C5 the chat screen through the IM route: header, sending, the paywall, the ice-breaker row, the avatar. */
@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest : ChatTestBase() {
    private val emma = "emma@example.com"

    /** The chat with [email] opened through the IM route, once the server answered the chat permission. */
    private fun openChat(main: MainActivity, email: String): ConversationActivity {
        // The target id is the other member's uid written as a string, for a private conversation.
        RouteUtils.routeToConversationActivity(main, Conversation.ConversationType.PRIVATE, uidOf(email).toString())
        val chat = follow(main, ConversationActivity::class.java)
        // Any state other than Loading means the permission reply has arrived.
        waitUntil("chat permission") { ViewModelProvider(chat)[ChatViewModel::class.java].result.value !is Resource.Loading }
        return chat
    }

    /**
     * Fills the input and taps send, then settles so that sending, or opening the paywall,
     * finishes before the asserts.
     */
    private fun ConversationActivity.type(text: String) {
        requireViewById<EditText>(R.id.rc_edit_text).setText(text)
        requireViewById<View>(R.id.rc_send).performClick()
        settle()
    }

    /**
     * Lists the texts stored in the IM center for the private conversation with that member, and
     * throws if any message is not a TextMessage.
     */
    private fun sent(email: String) = IMCenter.getInstance().messages(Conversation.ConversationType.PRIVATE, uidOf(email).toString())
        .value!!.map { (it.content as TextMessage).content }

    @Test
    fun matchedMembersChat() {
        val liam = "liam@example.com"
        // Likes in both directions make the pair a match, and they are set before sign-in so the
        // session starts with them.
        like(liam, emma); like(emma, liam)
        signIn()
        val chat = openChat(openMainConnected(), liam)
        waitUntil("header from the user info") { chat.requireViewById<TextView>(R.id.titleText).text.toString() == alias(liam) }

        // Posting the same value again notifies the observers; the prompt is expected to carry the
        // member's name only after that.
        com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser.userLiveData.run { value = value } // a profile refresh
        assertEquals("Break the ice, Emma", chat.requireViewById<TextView>(R.id.tvBreakIce).text.toString())

        // The ice-breaker row sends its first canned line, then hides.
        val iceRow = chat.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) as TextView
        val line = chat.resources.getStringArray(R.array.list_break_ice)[0]
        assertEquals(line, iceRow.text.toString())
        // Tapping the row sends its line, so that line comes first in the sent list below.
        iceRow.performClick()
        settle()
        assertEquals(View.GONE, chat.requireViewById<View>(R.id.layout_break_ice).visibility)

        chat.type("Nice to match you")
        assertEquals(listOf(line, "Nice to match you"), sent(liam))
        // Between matched members, sending must not open any screen.
        assertNull(shadowOf(chat).nextStartedActivity)

        chat.requireViewById<View>(R.id.headImage).performClick()
        val detail = shadowOf(chat).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, detail.component?.className)
        // The detail screen receives the partner's uid as the long extra uid.
        assertEquals(uidOf(liam), detail.getLongExtra("uid", 0))
    }

    @Test
    fun withoutMatchOrVipTheTextBecomesDraftAndSubscribeOpens() {
        val olivia = "olivia@example.com"
        signIn()
        val main = openMainConnected()
        val chat = openChat(main, olivia)
        chat.type("Hello there")
        // The blocked text must not reach the IM center.
        assertEquals(emptyList<String>(), sent(olivia))
        assertEquals(SubscribeActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)
        // Coming back to the chat, the blocked text is in the input box again.
        assertEquals("Hello there", openChat(main, olivia).requireViewById<EditText>(R.id.rc_edit_text).text.toString())
    }

    @Test
    fun vipMayWriteWithoutMatch() {
        val olivia = "olivia@example.com"
        // The VIP expiry is one hour past now, in epoch seconds, and is written before sign-in so
        // the session's profile carries it.
        synchronized(server.store) { server.store.user(uidOf(emma)).profile.vip_expire_time = System.currentTimeMillis() / 1000 + 3600 }
        signIn()
        val chat = openChat(openMainConnected(), olivia)
        chat.type("Hello there")
        // With VIP the text is sent even though neither member liked the other, and no screen
        // opens.
        assertEquals(listOf("Hello there"), sent(olivia))
        assertNull(shadowOf(chat).nextStartedActivity)
    }
}
