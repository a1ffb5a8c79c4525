/*
 * Tests LinksActivity, which lists members who liked or visited the signed-in member. For a
 * non-VIP, rows are locked and paging is refused. The banner, a locked row and the dialog it opens
 * all lead to SubscribeActivity. For a VIP, rows open UserDetailActivity and a second page loads.
 * Twenty-one likers are seeded so pages of 20 split them into 20 and 1. A last test shows that a
 * refused pull-to-refresh closes its header.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogLikeMeBillingBinding
import app.databinding.ItemLinksBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.LikeMeBillDialog
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.now
import testsupport.SignedInTest
import testsupport.all
import testsupport.choose
import testsupport.members
import testsupport.row
import testsupport.rows
import testsupport.runAnimations

/** C3: LinksActivity (1 liked me, 3 visited me): rows locked for a non-VIP member, open and paged for a VIP. */
@RunWith(RobolectricTestRunner::class)
class LinksTest : SignedInTest() {

    /**
     * Type 1 opens the liked-me list.
     */
    private fun likedMe(main: MainActivity) = launch(LinksActivity::class.java, Intent(main, LinksActivity::class.java).putExtra("type", 1))

    /**
     * The activity holds exactly one RecyclerView, the list under test.
     */
    private val LinksActivity.list get() = window.decorView.all(RecyclerView::class.java).single()

    /**
     * Returns whether the footer load started. It is false where paging is refused.
     */
    private fun LinksActivity.loadMore() = window.decorView.all(SmartRefreshLayout::class.java).single().autoLoadMore()

    /** The upgrade banner over the liked-me / visited-me list. */
    private val LinksActivity.banner get() =
        DataBindingUtil.getBinding<app.databinding.LinksSubFragmentBinding>(supportFragmentManager.fragments.filterIsInstance<UserListFragment>().single().requireView())!!.emptyText

    /**
     * The row binding's isLoading flag is what these tests read as a locked row.
     */
    private fun locked(list: RecyclerView, row: Int) = DataBindingUtil.getBinding<ItemLinksBinding>(list.row(row))!!.isLoading

    @Test
    fun nonVipSeesLockedRowsAndIsSentToPay() {
        val emma = uidOf("emma@example.com")
        // 21 likers: a first page of 20 and a second page of 1.
        server.members(21).forEach { server.choose(it, emma) }
        // Writes the visits straight into the server's map: a single visitor.
        server.store.visits[emma] = linkedSetOf(uidOf("liam@example.com"))
        signIn()
        val main = openMain()

        val likes = likedMe(main)
        waitUntil("first page") { likes.list.rows == 20 }
        assertTrue(locked(likes.list, 0))
        // Paging is refused, so no load starts.
        assertFalse(likes.loadMore()) // paging is for VIPs
        assertEquals(View.VISIBLE, likes.banner.visibility)
        likes.banner.performClick()
        // nextStartedActivity consumes this start, so the later check sees a new one.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(likes).nextStartedActivity.component?.className)
        likes.list.row(0).performClick()
        // The dialog opened by the locked row appears only after its animation plays.
        runAnimations()
        val dialog = likes.window.decorView.all(LikeMeBillDialog::class.java).single()
        // The sentence keeps its highlight when the dialog's member is set again.
        DataBindingUtil.getBinding<DialogLikeMeBillingBinding>(dialog.requireViewById(R.id.contentView))!!.run {
            // Setting row 1's member on the dialog forces a rebind. The sentence must come out
            // with exactly one CharacterStyle span, not zero and not a second one stacked on the
            // first.
            targetUser = DataBindingUtil.getBinding<ItemLinksBinding>(likes.list.row(1))!!.user
            executePendingBindings()
        }
        val sentence = dialog.all(TextView::class.java).single { it.text.contains("Likes you too") }.text as Spanned
        assertEquals(1, sentence.getSpans(0, sentence.length, CharacterStyle::class.java).size)
        // Another SubscribeActivity start is pending after the banner's start was consumed above.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(likes).nextStartedActivity.component?.className)

        main.tab(3)
        // The visitors entry sits on the Mine tab, index 3.
        main.requireViewById<View>(R.id.mineVisitors).performClick()
        val visits = follow(main, LinksActivity::class.java)
        waitUntil("visitor") { visits.list.rows == 1 }
        assertTrue(locked(visits.list, 0))
        visits.list.row(0).performClick()
        val pay = shadowOf(visits).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, pay.component?.className)
        // From the visitors list, the pay screen is opened with type 1.
        assertEquals(1, pay.getIntExtra("type", 0))
    }

    @Test
    fun vipOnTheServerSeesRowsOpenAndPages() {
        val emma = uidOf("emma@example.com")
        val likers = server.members(21).onEach { server.choose(it, emma) }
        // vip_expire_time is in seconds on the server's clock: now plus 86400 makes the member a
        // VIP for one more day.
        server.store.user(emma).profile.vip_expire_time = now() + 86400
        signIn()
        val likes = likedMe(openMain())
        waitUntil("first page") { likes.list.rows == 20 }
        assertFalse(locked(likes.list, 0))
        assertEquals(View.GONE, likes.banner.visibility)
        assertTrue(likes.loadMore())
        runAnimations()
        // The VIP load-more adds the last liker: 20 + 1 = 21.
        waitUntil("second page") { likes.list.rows == 21 }
        val row = likes.list.row(0)
        row.performClick()
        val next = shadowOf(likes).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, next.component?.className)
        val item = DataBindingUtil.getBinding<ItemLinksBinding>(row)!!
        // The alias line is built as the alias, a space and the age in parentheses.
        assertEquals("${item.user!!.xb_alias} (${item.user!!.getAge()})", item.aliasText.text.toString())
        // The message argument shows the actual text on failure. A member with no city must not
        // render the word null.
        assertFalse(item.locationText.text.toString(), item.locationText.text.contains("null")) // a member with no city
        assertEquals(item.user!!.xb_uid, next.getLongExtra("uid", 0))
        // The opened uid must be one of the seeded likers.
        assertTrue(next.getLongExtra("uid", 0) in likers)
    }

    @Test
    fun aRefusedPullEndsTheSpinner() {
        server.store.user(uidOf("emma@example.com")).profile.vip_expire_time = now() + 86400 // pulls are for VIPs
        signIn()
        // Type 0 opens a list whose first load fails for this member. The error status view is
        // what the next line waits for.
        val links = launch(LinksActivity::class.java, Intent(openMain(), LinksActivity::class.java).putExtra("type", 0))
        waitUntil("error") { links.window.decorView.all(TextView::class.java).any { it.id == R.id.tv_status_error && it.isShown } }
        val refresh = links.window.decorView.all(SmartRefreshLayout::class.java).single()
        assertTrue(refresh.autoRefresh())
        runAnimations()
        // RefreshState.None means the header has closed, even though the server refused the pull.
        waitUntil("refused pull ends") { refresh.state == RefreshState.None }
    }
}
