/*
 * Robolectric tests of the messages tab on the home screen. They cover the liked-me count in the
 * header, the rows for matched members and the conversations they open, and the unread dot with
 * its message pop-up. They also check that bus events make the tab reload. Each test seeds likes
 * on the test server, signs in and opens MainActivity connected to chat. It then feeds incoming
 * messages through IMCenter.receive and polls the view tree. The server store is also touched by
 * the app's IO threads, so the tests change it only inside synchronized(server.store).
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import app.data.flows.ProfileUpdatedEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.HomeRefreshEvent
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

/** B4 the messages tab, B6 unread dot / MsgPop / refresh events. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest : ChatTestBase() {
    private val liam = "liam@example.com"

    /**
     * Builds a private text message whose sender is the given member's uid and hands it to
     * IMCenter. It then settles the main looper so the dot, the pop-up and the rows have reacted
     * before the caller asserts.
     */
    private fun receiveFrom(email: String, text: String) {
        IMCenter.getInstance().receive(Message.obtain(uidOf(email).toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)))
        settle()
    }

    /**
     * Selects tab index 2 and returns the root view of the HomeTabFragment. first throws if that
     * fragment is not attached.
     */
    private fun MainActivity.messagesTab(): View {
        tab(2)
        return supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
    }

    @Test
    fun messagesTabShowsLikedMeMatchesAndConversations() {
        // Two members like the signed-in one, and she likes liam back. So the header must count 2,
        // and only liam is a mutual match with a row.
        like(liam, "emma@example.com"); like("olivia@example.com", "emma@example.com"); like("emma@example.com", liam)
        signIn()
        val main = openMainConnected()
        val tab = main.messagesTab()
        // Header: how many like me (2); rows: the matched member.
        waitUntil("liked-me header and matched row") { tab.texts("2").isNotEmpty() && tab.texts(alias(liam)).isNotEmpty() }

        // Once a message has arrived, liam's row must have the color_background fill. Clicking it
        // must start ConversationActivity with liam's uid as targetId.
        receiveFrom(liam, "Hi Emma")
        val row = tab.requireViewById<ViewGroup>(R.id.container).texts(alias(liam)).single()
        assertEquals(main.getColor(R.color.color_background), (row.background as ColorDrawable).color)
        row.performClick()
        assertEquals(uidOf(liam).toString(), follow(main, ConversationActivity::class.java).intent.getStringExtra("targetId"))
    }

    @Test
    fun newMessageShowsPopAndRaisesDotUntilRead() {
        // A mutual like, so liam has a conversation row to open later.
        like(liam, "emma@example.com"); like("emma@example.com", liam)
        signIn()
        val main = openMainConnected()
        val dot = main.requireViewById<View>(R.id.dot)
        // The dot starts hidden: nothing is unread before the first message.
        assertEquals(View.GONE, dot.visibility)
        receiveFrom(liam, "Hi Emma")
        assertEquals(View.VISIBLE, dot.visibility)
        val decor = main.window.decorView as ViewGroup
        // MsgPop is added straight to the decor view. single() fails if no pop-up or more than one
        // was added for a single message.
        val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<MsgPop>().single()
        assertTrue(pop.isShow)
        // The pop-up dismisses itself with no user action, so the test polls rather than clicks.
        waitUntil("MsgPop closing itself") { pop.isDismiss }

        // Reading the conversation clears it.
        main.messagesTab().requireViewById<ViewGroup>(R.id.container).texts(alias(liam)).single().performClick()
        // Opening the conversation is what marks it read. The settle that follows lets that state
        // reach the dot on the main screen.
        follow(main, ConversationActivity::class.java)
        settle()
        assertEquals(View.GONE, dot.visibility)
    }

    @Test
    fun refreshEventsReloadWhatTheyRefresh() {
        like(liam, "emma@example.com")
        signIn()
        val main = openMainConnected()
        val tab = main.messagesTab()
        // With one like seeded, the header count is 1 before any refresh.
        waitUntil("liked-me count 1") { tab.texts("1").isNotEmpty() }

        // The second like exists only on the server. The tab shows 2 only after the
        // HomeRefreshEvent below asks it to reload.
        like("olivia@example.com", "emma@example.com")
        XBuddyEventBus.get(HomeRefreshEvent::class.java).post(HomeRefreshEvent())
        waitUntil("liked-me count 2") { tab.texts("2").isNotEmpty() }

        val emma = uidOf("emma@example.com")
        // Only the server's copy of the alias changes. The app keeps the old alias until it
        // reloads its own profile.
        synchronized(server.store) { server.store.user(emma).profile.alias = "Emma R" }
        // Another member's update leaves the own profile as it was.
        XBuddyEventBus.get(ProfileUpdatedEvent::class.java).post(ProfileUpdatedEvent(uidOf(liam)))
        // There is no condition to wait for when nothing should change. So ten rounds of settle
        // plus 50 ms, about half a second, give a wrong reload time to land before the assertion.
        repeat(10) { settle(); Thread.sleep(50) }
        assertEquals("Emma", CurrentUser.userLiveData.value!!.xb_alias)
        // Only an event that carries the signed-in member's own uid reloads CurrentUser with the
        // server's new alias.
        XBuddyEventBus.get(ProfileUpdatedEvent::class.java).post(ProfileUpdatedEvent(emma))
        waitUntil("own profile reloaded") { CurrentUser.userLiveData.value?.xb_alias == "Emma R" }
    }
}
