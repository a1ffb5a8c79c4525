package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest
import testsupport.all
import testsupport.choose
import testsupport.members
import testsupport.rows

/** B3: the Discover tab's five sections, a section's MoreActivity grid, and the likes sub-tab. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest : SignedInTest() {

    @Test
    fun sectionsFromTheServerOpenMoreAndLikesTabShowsWhoLikedMe() {
        val emma = uidOf("emma@example.com")
        val extra = server.members(14) // 11 seed members + 14 = 25 others: two pages of 20
        server.choose(extra[0], emma)
        server.choose(uidOf("liam@example.com"), emma)
        signIn()
        val main = openMain()
        main.tab(1)
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val sections = discover.binding.root.all(NestedScrollView::class.java).single().getChildAt(0) as LinearLayout
        val lists = sections.all(RecyclerView::class.java)
        // Sections in order: hot 5, most active 1, nearby 4, new 2, verified 6 (noah, mia, mason); page 1 of each.
        waitUntil("five sections") { lists.map { it.rows } == listOf(20, 20, 20, 20, 3) }

        sections.getChildAt(6).performClick() // the "new" title
        val more = shadowOf(main).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, more.component?.className)
        assertEquals(2, more.getIntExtra("sortType", -1))

        val activity = Robolectric.buildActivity(MoreActivity::class.java, more).setup().get()
        val grid = activity.window.decorView.all(RecyclerView::class.java).single()
        val refresh = activity.window.decorView.all(SmartRefreshLayout::class.java).single()
        waitUntil("first page") { grid.rows == 20 }
        refresh.autoLoadMore()
        waitUntil("second page") { grid.rows == 25 }
        refresh.autoRefresh()
        waitUntil("refreshed") { grid.rows == 20 }

        discover.binding.titleText.performClick() // the likes sub-tab
        val likes = discover.childFragmentManager.fragments.filterIsInstance<UserListFragment>().single()
        val liked = likes.requireView().all(RecyclerView::class.java).single()
        waitUntil("who liked me") { liked.rows == 2 }
    }
}
