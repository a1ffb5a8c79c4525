package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLinksBinding
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.LikeMeBillDialog
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.now
import testsupport.SignedInTest
import testsupport.all
import testsupport.choose
import testsupport.members
import testsupport.rows

/** C3: LinksActivity (1 liked me, 3 visited me): paged rows, locked for a non-VIP member, open for a VIP. */
@RunWith(RobolectricTestRunner::class)
class LinksTest : SignedInTest() {

    private fun links(main: MainActivity, type: Int): Pair<LinksActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(LinksActivity::class.java, Intent(main, LinksActivity::class.java).putExtra("type", type)).setup().get()
        return activity to activity.window.decorView.all(RecyclerView::class.java).single()
    }

    private fun locked(list: RecyclerView, row: Int) =
        DataBindingUtil.getBinding<ItemLinksBinding>(list.findViewHolderForAdapterPosition(row)!!.itemView)!!.isLoading

    @Test
    fun nonVipSeesLockedPagesAndIsSentToPay() {
        val emma = uidOf("emma@example.com")
        server.members(21).forEach { server.choose(it, emma) }
        server.store.visits[emma] = linkedSetOf(uidOf("liam@example.com"))
        signIn()
        val main = openMain()

        val (likes, likedList) = links(main, 1)
        waitUntil("first page") { likedList.rows == 20 }
        likes.window.decorView.all(SmartRefreshLayout::class.java).single().autoLoadMore()
        waitUntil("second page") { likedList.rows == 21 }
        assertTrue(locked(likedList, 0))
        likedList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, likes.window.decorView.all(LikeMeBillDialog::class.java).size)

        val (visits, visitList) = links(main, 3)
        waitUntil("visitor") { visitList.rows == 1 }
        visitList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pay = shadowOf(visits).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, pay.component?.className)
        assertEquals(1, pay.getIntExtra("type", 0))
    }

    @Test
    fun vipOnTheServerSeesRowsOpen() {
        val emma = uidOf("emma@example.com")
        val liam = uidOf("liam@example.com")
        server.choose(liam, emma)
        server.store.user(emma).profile.vip_expire_time = now() + 86400
        signIn()
        val main = openMain()
        val (likes, list) = links(main, 1)
        waitUntil("row") { list.rows == 1 }
        assertFalse(locked(list, 0))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(likes).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, next.component?.className)
        assertEquals(liam, next.getLongExtra("uid", 0))
    }
}
