package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInTest
import testsupport.all
import testsupport.choose
import testsupport.members
import testsupport.rows

/** C4: UserTypeActivity for each list type (1 liked you, 2 your likes, 3 viewed you, 4 matched, 5 blocked). */
@RunWith(RobolectricTestRunner::class)
class UserTypeTest : SignedInTest() {

    private fun open(main: MainActivity, type: Int) =
        Robolectric.buildActivity(UserTypeActivity::class.java, Intent(main, UserTypeActivity::class.java).putExtra("type", type)).setup().get()

    private val UserTypeActivity.list get() = window.decorView.all(RecyclerView::class.java).single()

    @Test
    fun eachTypeListsItsMembersFromTheServer() {
        val emma = uidOf("emma@example.com")
        val (liam, olivia, noah, ava, lucas) = listOf("liam", "olivia", "noah", "ava", "lucas").map { uidOf("$it@example.com") }
        server.choose(liam, emma); server.choose(noah, emma)
        server.choose(emma, olivia); server.choose(emma, noah)
        server.store.visits[emma] = linkedSetOf(ava)
        server.choose(emma, lucas, 3)
        signIn()
        val main = openMain()
        val expected = mapOf(1 to ("Liked You" to 2), 2 to ("Your Likes" to 2), 3 to ("Viewed You" to 1), 4 to ("Matched" to 1), 5 to ("Blocked" to 1))
        expected.forEach { (type, shown) ->
            val screen = open(main, type)
            waitUntil("type $type") { screen.list.rows == shown.second }
            assertEquals(shown.first, screen.requireViewById<TextView>(R.id.tvTitle).text.toString())
        }
    }

    @Test
    fun pagesRefreshesAndShowsTheEmptyState() {
        val emma = uidOf("emma@example.com")
        server.members(22).forEach { server.choose(emma, it) }
        signIn()
        val main = openMain()
        val likes = open(main, 2)
        val refresh = likes.window.decorView.all(SmartRefreshLayout::class.java).single()
        waitUntil("first page") { likes.list.rows == 20 }
        refresh.autoLoadMore()
        waitUntil("second page") { likes.list.rows == 22 }
        refresh.autoRefresh()
        waitUntil("refreshed") { likes.list.rows == 20 }

        val matched = open(main, 4)
        val status = matched.window.decorView.all(MultiStatusLayout::class.java).single()
        waitUntil("empty state") { status.status == MultiStatusLayout.Status.EMPTY }
        assertEquals("No matches yet.", status.requireViewById<TextView>(R.id.tv_status_empty).text.toString())
    }
}
