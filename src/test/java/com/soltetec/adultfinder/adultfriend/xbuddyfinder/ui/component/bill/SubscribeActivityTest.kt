/*
 * Runs the subscribe screen against the test server. A member signs in, opens the Mine tab, taps
 * upgrade and follows the started Intent into SubscribeActivity. The tests check the banner count
 * and one row per server plan with its price and saving. They also check that continue orders the
 * selected plan, that the store path leaves the order failed, and that the member stays non-VIP.
 * The Before step resets both the server and CurrentUser, since both outlive a single test.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.flows.LogoutEvent
import app.databinding.SubscribeBinding
import com.xbuddyfinder.bus.XBuddyEventBus
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.billing.PlayStore
import testsupport.SignedIn
import testsupport.OnServer

/** E1: Mine tab → subscribe: banners, the server's plans priced by the store, continue → order → store → unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest : OnServer() {
    /**
     * The signed-in member's uid, set in fresh and compared with the order's owner.
     */
    private var uid = 0L

    @Before
    fun fresh() {
        server.reset()
        // CurrentUser outlives a test: the previous test's user signs out (a LikeEvent there sets VIP for its session).
        XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
        // Signing in after the logout leaves CurrentUser holding only this test's member.
        uid = SignedIn.as_("emma@example.com", "secret0")
    }

    @After
    fun close() = SignedIn.closeAll()

    private fun openSubscribe(): Pair<SubscribeActivity, RecyclerView> {
        val main = SignedIn.main()
        main.requireViewById<View>(R.id.tabMine).performClick()
        SignedIn.idle()
        main.requireViewById<View>(R.id.mineUpgrade).performClick()
        val sub = SignedIn.start(SubscribeActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = sub.requireViewById<RecyclerView>(R.id.recyclerView)
        // Plans arrive from the server asynchronously, and an adapter not yet set counts as zero
        // rows.
        SignedIn.waitFor("the plan list") { (list.adapter?.itemCount ?: 0) > 0 }
        return sub to list
    }

    private fun rowText(list: RecyclerView, position: Int): String {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView as android.view.ViewGroup
        // Joins the text of every direct child with spaces, and a child that is not a TextView
        // adds "null"; the asserts only search this text for substrings.
        return (0 until row.childCount).map { (row.getChildAt(it) as? TextView)?.text }.joinToString(" ")
    }

    @Test
    fun continueCreatesTheOrderAndTheStoreLeavesItUnpaid() {
        val (sub, list) = openSubscribe()
        assertEquals(7, DataBindingUtil.findBinding<SubscribeBinding>(list)!!.bannerView.adapter.itemCount)
        assertEquals(server.store.plans.size(), list.adapter!!.itemCount)
        assertTrue(rowText(list, 0), rowText(list, 0).contains("$29.99"))
        // The server's discount is the price ratio of the monthly plan's.
        assertTrue(rowText(list, 1), rowText(list, 1).contains("save 33%"))
        assertTrue(rowText(list, 2), rowText(list, 2).contains("save 67%"))

        sub.requireViewById<View>(R.id.btnContinue).performClick()
        // The order is keyed 1 in the server's map as the first order after the reset, and its
        // status turns to failed only once the store step reports back.
        SignedIn.waitFor("the order reported unpaid") { server.store.orders[1]?.status?.startsWith("failed") == true }
        val order = server.store.orders[1]!!
        assertEquals(uid, order.uid)
        assertEquals(1, order.pid)
        // The 3 in "failed:3" also leads the toast text, "detailWatcher 3", checked next.
        assertEquals("failed:3", order.status)
        assertEquals("detailWatcher 3" + PlayStore.NO_STORE, ShadowToast.getTextOfLatestToast())
        // An unpaid order must grant VIP neither on the server account nor in CurrentUser, and the
        // screen stays open.
        assertFalse(server.store.accounts[uid]!!.profile.isVip())
        assertFalse(CurrentUser.isVip)
        assertFalse(sub.isFinishing)
    }

    @Test
    fun theChosenPlanIsOrderedAndBackCloses() {
        val (sub, list) = openSubscribe()
        // Selecting the third row must change the order to pid 3, and idling lets the selection
        // apply before continue.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        SignedIn.idle()
        sub.requireViewById<View>(R.id.btnContinue).performClick()
        SignedIn.waitFor("the order") { server.store.orders[1]?.status?.startsWith("failed") == true }
        assertEquals(3, server.store.orders[1]!!.pid)
        // Exactly one order exists, so the row click alone did not create one.
        assertEquals(1, server.store.orders.size)

        sub.requireViewById<View>(R.id.btnBack).performClick()
        assertTrue(sub.isFinishing)
    }
}
