package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import app.data.flows.ProfileUpdatedEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.HomeRefreshEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.MsgPopEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.HomeTabFragment
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MsgPop
import com.xbuddyfinder.bus.XBuddyEventBus
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B4 the messages tab, B6 unread dot / MsgPop / refresh events. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest : ChatTestBase() {
    private val liam = "liam@example.com"

    private fun receiveFrom(email: String, text: String) {
        IMCenter.getInstance().receive(Message.obtain(uid(email).toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)))
        idle()
    }

    private fun MainActivity.messagesTab(): View {
        tab(R.id.tabMsg)
        return supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
    }

    @Test
    fun messagesTabShowsLikedMeMatchesAndConversations() {
        like(liam, "emma@example.com"); like("olivia@example.com", "emma@example.com"); like("emma@example.com", liam)
        signIn()
        val main = openMain()
        val tab = main.messagesTab()
        // Header: how many like me (2); rows: the matched member.
        waitFor("liked-me header and matched row") { tab.texts("2").isNotEmpty() && tab.texts(alias(liam)).isNotEmpty() }

        receiveFrom(liam, "Hi Emma")
        val row = tab.requireViewById<ViewGroup>(R.id.container).texts(alias(liam)).single()
        assertEquals(main.getColor(R.color.color_background), (row.background as ColorDrawable).color)
        row.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, next.component?.className)
        assertEquals(uid(liam).toString(), next.getStringExtra("targetId"))
    }

    @Test
    fun newMessageRaisesDotUntilRead() {
        like(liam, "emma@example.com"); like("emma@example.com", liam)
        signIn()
        val main = openMain()
        val dot = main.requireViewById<View>(R.id.dot)
        assertEquals(View.GONE, dot.visibility)
        receiveFrom(liam, "Hi Emma")
        assertEquals(View.VISIBLE, dot.visibility)

        // Reading the conversation clears it.
        main.messagesTab().requireViewById<ViewGroup>(R.id.container).texts(alias(liam)).single().performClick()
        start(ConversationActivity::class.java, shadowOf(main).nextStartedActivity)
        idle()
        assertEquals(View.GONE, dot.visibility)

        XBuddyEventBus.get(MsgPopEvent::class.java).post(MsgPopEvent())
        idle()
        val decor = main.window.decorView as ViewGroup
        val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<MsgPop>().single()
        assertTrue(pop.isShow)
        waitFor("MsgPop closing itself") { pop.isDismiss }
    }

    @Test
    fun refreshEventsReloadWhatTheyRefresh() {
        like(liam, "emma@example.com")
        signIn()
        val main = openMain()
        val tab = main.messagesTab()
        waitFor("liked-me count 1") { tab.texts("1").isNotEmpty() }

        like("olivia@example.com", "emma@example.com")
        XBuddyEventBus.get(HomeRefreshEvent::class.java).post(HomeRefreshEvent())
        waitFor("liked-me count 2") { tab.texts("2").isNotEmpty() }

        val emma = uid("emma@example.com")
        synchronized(server.store) { server.store.user(emma).profile.alias = "Emma R" }
        // Another member's update leaves the own profile as it was.
        XBuddyEventBus.get(ProfileUpdatedEvent::class.java).post(ProfileUpdatedEvent(uid(liam)))
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals("Emma", CurrentUser.userLiveData.value!!.xb_alias)
        XBuddyEventBus.get(ProfileUpdatedEvent::class.java).post(ProfileUpdatedEvent(emma))
        waitFor("own profile reloaded") { CurrentUser.userLiveData.value?.xb_alias == "Emma R" }
    }
}
