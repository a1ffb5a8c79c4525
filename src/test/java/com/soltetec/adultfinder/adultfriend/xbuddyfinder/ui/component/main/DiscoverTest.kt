/*
 * Tests the Discover tab. It checks five sections filled by the server, a section title opening
 * MoreActivity, and paging and refresh in that grid. It also checks the likes sub-tab listing who
 * liked the signed-in member. Last, it checks that detaching and reattaching the tab keeps exactly
 * two child fragments. Fourteen extra members are seeded so the grid's pages of 20 split 25 others
 * into 20 and 5, and two members are made to like her.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemSearchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest
import testsupport.all
import testsupport.choose
import testsupport.members
import testsupport.row
import testsupport.rows
import testsupport.runAnimations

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
        // The scroll view's only child is a vertical layout that alternates each section's title
        // with its list. So title i sits at child index 2 * i.
        val sections = discover.binding.root.all(NestedScrollView::class.java).single().getChildAt(0) as LinearLayout
        val lists = sections.all(RecyclerView::class.java)
        // Sections in order: hot 5, most active 1, nearby 4, new 2, verified 6 (noah, mia, mason); four slots each.
        fun shown(list: RecyclerView) = (0 until 4).map { DataBindingUtil.getBinding<ItemSearchBinding>(list.row(it))!!.user?.xb_alias }
        // Polls until every section has bound its first row.
        waitUntil("five sections") { lists.all { shown(it)[0] != null } }
        // The new section lists the seeded extras newest first.
        assertEquals(listOf("M14", "M13", "M12", "M11"), shown(lists[3]))
        assertEquals(listOf("Noah", "Mia", "Mason", null), shown(lists[4]))
        val titles = (0 until 5).map { (sections.getChildAt(it * 2) as android.widget.TextView).text.toString() }
        assertEquals(listOf("Hot", "Most active", "Nearby", "New", "Verified"), titles)

        // Index 6 is 2 * 3, the fourth title, which is the one for "New".
        sections.getChildAt(6).performClick() // the "new" title
        val more = shadowOf(main).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, more.component?.className)
        // The "New" section passes sortType 2 to MoreActivity.
        assertEquals(2, more.getIntExtra("sortType", -1))

        val activity = launch(MoreActivity::class.java, more)
        val grid = activity.window.decorView.all(RecyclerView::class.java).single()
        val refresh = activity.window.decorView.all(SmartRefreshLayout::class.java).single()
        waitUntil("first page") { grid.rows == 20 }
        // autoLoadMore returns true when the load has started. runAnimations plays the footer,
        // which requests the second page.
        assertTrue(refresh.autoLoadMore())
        runAnimations()
        waitUntil("second page") { grid.rows == 25 }
        runAnimations() // the footer closes
        assertTrue(refresh.autoRefresh())
        runAnimations()
        // A refresh replaces the grid with the first page, so the count goes from 25 back to 20.
        waitUntil("refreshed") { grid.rows == 20 }

        discover.binding.tabLikes.performClick() // the likes sub-tab
        val likes = discover.childFragmentManager.fragments.filterIsInstance<UserListFragment>().single()
        val liked = likes.requireView().all(RecyclerView::class.java).single()
        waitUntil("who liked me") { liked.rows == 2 }

        // The tab's view is rebuilt (detached, then attached again) over the same two sub-tabs.
        main.supportFragmentManager.beginTransaction().detach(discover).commitNow()
        main.supportFragmentManager.beginTransaction().attach(discover).commitNow()
        assertEquals(2, discover.childFragmentManager.fragments.size)
    }
}
