/*
 * Tests the home tab's card stack, using the MainActivity prepared by OnCardStack. Each swipe
 * button must store a choice on the server and move a new card to the top: codes 1, 2 and 3 for
 * like, pass and block. A like that answers an existing like must show MatchedDialog. The second
 * test checks that a card opens UserDetailActivity, the filter icon opens FilterDialog, and each
 * bottom tab switches the ViewPager to its page.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search.FilterDialog
import com.xbuddyfinder.widget.cardstackview.CardSwipeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedIn
import testsupport.SignedIn.waitFor
import testsupport.all

/** B1: the home tab's card stack, from MainActivity reached with a saved session. */
@RunWith(RobolectricTestRunner::class)
class CardStackTest : OnCardStack() {
    /**
     * The top card is the view holder at the layout manager's topPosition. The cast fails if no
     * bound holder sits there.
     */
    private fun top(): UserListAdapter.UserViewHolder {
        val lm = stack.layoutManager as com.xbuddyfinder.widget.cardstackview.CardSwipeLayoutManager
        return stack.findViewHolderForAdapterPosition(lm.topPosition) as UserListAdapter.UserViewHolder
    }

    /**
     * Maps the top holder back to its adapter item to read the member's uid, the key the server
     * store uses.
     */
    private fun topUid() = (stack.adapter as UserListAdapter).getItem(top().bindingAdapterPosition)!!.xb_uid

    /**
     * The app's IO threads write the store, so it is read under its lock.
     */
    private fun choice(other: Long) = synchronized(server.store) { server.store.choice(me, other) }

    @Test
    fun swipesLikePassBlockOnTheServerAndAMutualLikeShowsTheMatch() {
        // Cards are the other members the server lists for her: men, as her preference says.
        assertEquals(6, stack.adapter!!.itemCount)
        val first = topUid()
        // Makes the top member already like the signed-in one. The like below is then mutual and
        // has to show MatchedDialog.
        synchronized(server.store) { server.store.choices.getOrPut(first) { LinkedHashMap() }[me] = 1 }

        top().itemView.requireViewById<View>(R.id.like).performClick()
        // Waits for all three at once: the stored like, a different top card and the dialog in the
        // view tree.
        waitFor("like") { choice(first) == 1 && topUid() != first && main.window.decorView.all(MatchedDialog::class.java).isNotEmpty() }

        val second = topUid()
        top().itemView.requireViewById<View>(R.id.pass).performClick()
        waitFor("pass") { choice(second) == 2 && topUid() != second }

        val third = topUid()
        top().itemView.requireViewById<View>(R.id.btnMenu).performClick()
        // Block is an entry in the menu opened just above. Matching its text and isShown picks the
        // visible one.
        main.window.decorView.all(android.widget.TextView::class.java).first { it.text == "block" && it.isShown }.performClick()
        waitFor("block") { choice(third) == 3 && topUid() != third }
    }

    @Test
    fun cardOpensDetailFilterIconOpensFilterAndTabsSwitchPages() {
        val uid = topUid()
        top().itemView.performClick()
        // The card click starts UserDetailActivity with the card member's uid as the uid extra.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, next.component?.className)
        assertEquals(uid, next.getLongExtra("uid", -1))

        main.requireViewById<View>(R.id.btnFilter).performClick()
        SignedIn.idle()
        assertEquals(1, main.window.decorView.all(FilterDialog::class.java).size)

        val pager = main.window.decorView.all(ViewPager::class.java).first()
        val tabs = main.requireViewById<BottomNavigationView>(R.id.bottomNavi)
        // Pairs of bottom menu item and expected pager page. The fourth item is read from the menu
        // by position. Ending on tabHome leaves the pager back on page 0.
        listOf(R.id.tabNearby to 1, R.id.tabMsg to 2, tabs.menu.getItem(3).itemId to 3, R.id.tabHome to 0).forEach { (id, page) ->
            tabs.selectedItemId = id
            SignedIn.idle()
            assertEquals(page, pager.currentItem)
        }
    }
}
