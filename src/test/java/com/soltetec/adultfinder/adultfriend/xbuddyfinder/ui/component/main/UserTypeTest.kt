package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInTest
import testsupport.all
import testsupport.choose
import testsupport.members
import testsupport.row
import testsupport.rows
import testsupport.runAnimations

/** C4: UserTypeActivity for each list type (1 liked you, 2 your likes, 3 viewed you, 4 matched, 5 blocked). */
@RunWith(RobolectricTestRunner::class)
class UserTypeTest : SignedInTest() {

    /**
     * main serves only as the Intent's context; the type extra selects the list.
     */
    private fun typeList(main: MainActivity, type: Int) =
        launch(UserTypeActivity::class.java, Intent(main, UserTypeActivity::class.java).putExtra("type", type))

    /**
     * Fails unless the screen holds exactly one RecyclerView.
     */
    private val UserTypeActivity.list get() = window.decorView.all(RecyclerView::class.java).single()

    @Test
    fun yourLikesFromTheMineTabFirstPageAndPullToRefresh() {
        val emma = uidOf("emma@example.com")
        // 23 members are created and 22 are liked up front. The first page shows 20 of them, and
        // the 23rd like is made only after that page has loaded.
        val others = server.members(23)
        others.take(22).forEach { server.choose(emma, it) }
        signIn()
        val main = openMain()
        main.tab(3)
        main.requireViewById<View>(R.id.mineYouLiked).performClick()
        val likes = follow(main, UserTypeActivity::class.java)
        val refresh = likes.window.decorView.all(SmartRefreshLayout::class.java).single()
        waitUntil("first page") { likes.list.rows == 20 }
        assertEquals("Your Likes", likes.requireViewById<TextView>(R.id.tvTitle).text.toString())
        server.choose(emma, others[22]) // a like made elsewhere shows at the top after a pull
        // Animations run before and after each autoRefresh and autoLoadMore call; both calls are
        // asserted to return true.
        runAnimations()
        org.junit.Assert.assertTrue(refresh.autoRefresh())
        runAnimations()
        // After the pull, the first page is reloaded: still 20 rows, with the newest like (M23)
        // now in row 0.
        waitUntil("refreshed") { likes.list.rows == 20 && likes.list.row(0).all(TextView::class.java).any { it.text.contains("M23") } }
        runAnimations()
        org.junit.Assert.assertTrue(refresh.autoLoadMore()) // paging goes on after a pull
        runAnimations()
        // Load more appends the remaining likes: 20 + 3 = 23 rows.
        waitUntil("second page") { likes.list.rows == 23 }
    }

    @Test
    fun eachTypeListsItsMembersOrItsEmptyState() {
        val emma = uidOf("emma@example.com")
        val (liam, olivia, noah, ava, lucas) = listOf("liam", "olivia", "noah", "ava", "lucas").map { uidOf("$it@example.com") }
        // Two members like the user, the user likes two members, one pair likes both ways, and one
        // visit is stored. That gives 2, 2, 1 and 1 rows for types 1 to 4.
        server.choose(liam, emma); server.choose(noah, emma)
        server.choose(emma, olivia); server.choose(emma, noah)
        server.store.visits[emma] = linkedSetOf(ava)
        signIn()
        val main = openMain()
        val expected = mapOf(1 to ("Liked You" to 2), 2 to ("Your Likes" to 2), 3 to ("Viewed You" to 1), 4 to ("Matched" to 1))
        expected.forEach { (type, shown) ->
            val screen = typeList(main, type)
            // Each type's screen is launched separately and must reach its own row count and
            // title.
            waitUntil("type $type") { screen.list.rows == shown.second }
            assertEquals(shown.first, screen.requireViewById<TextView>(R.id.tvTitle).text.toString())
        }

        val blocked = typeList(main, 5) // none blocked yet
        val status = blocked.window.decorView.all(MultiStatusLayout::class.java).single()
        // With no rows, the status layout switches to EMPTY and shows the empty-state text checked
        // below.
        waitUntil("empty state") { status.status == MultiStatusLayout.Status.EMPTY }
        assertEquals("No Blocked Users! \r\n When you block someone, they'll show up here.",
            status.requireViewById<TextView>(R.id.tv_status_empty).text.toString())
    }

    @Test
    fun aRefusedListShowsTheServersMessage() {
        signIn()
        val screen = typeList(openMain(), 0) // no list type: the server refuses it
        val status = screen.window.decorView.all(MultiStatusLayout::class.java).single()
        // A refused list puts the layout in ERROR and shows the server's message text.
        waitUntil("error state") { status.status == MultiStatusLayout.Status.ERROR }
        assertEquals("Bad type", status.requireViewById<TextView>(R.id.tv_status_error).text.toString())
        val refresh = screen.window.decorView.all(SmartRefreshLayout::class.java).single()
        org.junit.Assert.assertTrue(refresh.autoRefresh())
        runAnimations()
        // A pull on the refused list must end and return the layout to RefreshState.None, not stay
        // refreshing.
        waitUntil("refused pull ends") { refresh.state == RefreshState.None }
    }
}
