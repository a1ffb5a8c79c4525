package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.report.ReportActivity
import com.xbuddyfinder.widget.banner.Banner
import com.xbuddyfinder.widget.cardstackview.CardSwipeLayoutManager
import com.xbuddyfinder.widget.cardstackview.CardSwipeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.Photo
import testsupport.SignedIn
import testsupport.SignedIn.waitFor
import testsupport.all
import testsupport.text

/** C1 user detail and C2 report, reached from the card stack as a signed-in user reaches them. */
@RunWith(RobolectricTestRunner::class)
class UserDetailTest : OnCardStack() {
    /**
     * Looks up the adapter item at the layout manager's topPosition; the !! throws if there is no
     * item at that position.
     */
    private fun topUid() = (stack.adapter as UserListAdapter).getItem((stack.layoutManager as CardSwipeLayoutManager).topPosition)!!.xb_uid

    /**
     * Runs the block with the store as its receiver, inside synchronized(server.store), and
     * returns its result. A multi-step edit, such as the setup of the first test, is therefore
     * applied as one unit. Inside this function, server.store still resolves to the property,
     * because a function name does not shadow a property.
     */
    private fun <T> server(block: standin.server.Store.() -> T): T = synchronized(server.store) { server.store.block() }

    /** Taps the top card and opens the screen it starts. */
    private fun openTopCard(): UserDetailActivity {
        // The view holder must be attached at topPosition; the !! fails if the top card is not
        // laid out.
        val top = stack.findViewHolderForAdapterPosition((stack.layoutManager as CardSwipeLayoutManager).topPosition)!!
        top.itemView.performClick()
        // The click starts the detail screen through an Intent sent from main; that Intent is
        // taken from main's shadow and started as a signed-in activity.
        val detail = SignedIn.start(UserDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        // All three values must be loaded, because the like test reads the action result and the
        // "Looking for" rows right after this returns.
        waitFor("profile") { detail.viewModel().let { it.userInfo.get()?.data != null && it.actionResult.get() != null && it.preference.get()?.data != null } }
        return detail
    }

    private fun UserDetailActivity.viewModel() = binding.data!!
    /**
     * The root's last child is the button this test calls more; both menu tests depend on that
     * child order.
     */
    private fun UserDetailActivity.more() = (binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun showsTheProfileRecordsTheVisitAndLikeMatchesOnce() {
        val uid = topUid()
        // Before the screen loads, gives the top user one photo, exercise and drinking values, and
        // a stored choice of 1 toward the signed-in user, so that a like back makes a match.
        server {
            val p = user(uid).profile
            p.imageArray.add(Photo(newId(), uid, saveImage(byteArrayOf(1, 2, 3)), 6))
            p.drinking_id = 1102
            p.exercise_id = 1203
            choices.getOrPut(uid) { LinkedHashMap() }[me] = 1 // he liked her already
        }
        val detail = openTopCard()
        val root = detail.binding.root
        assertTrue(root.all(TextView::class.java).any { it.text.startsWith("Liam  ") })
        // Two "Looking for" rows exist in the layout, but only one of them is shown.
        val seeks = root.all(TextView::class.java).filter { it.text.startsWith("Looking for") }
        assertEquals(listOf("Looking for women"), seeks.filter { it.isShown }.map { it.text.toString() })
        assertEquals(2, seeks.size)
        val exercise = root.all(TextView::class.java).single { it.text == "Exercise" }
        assertEquals("Often", ((exercise.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
        // The single photo added above gives a banner with exactly one item.
        assertEquals(1, root.all(Banner::class.java).single().adapter!!.itemCount)
        assertEquals(2, root.all(RecyclerView::class.java).single { it.adapter is InterestAdapter }.adapter!!.itemCount)
        // Opening the profile alone records a visit by the signed-in user in the store.
        assertTrue(server { visits[uid]!!.contains(me) })

        detail.binding.cardBasic.performClick()
        // The wait needs both the stored choice 1 and the card being disabled, so a second tap
        // cannot send another like.
        waitFor("like") { server { choice(me, uid) } == 1 && !detail.binding.cardBasic.isEnabled }
        // The other user's earlier like turns this like into a match, and it shows exactly one
        // match dialog on the detail window.
        assertEquals(1, detail.window.decorView.all(MatchedDialog::class.java).size)
        // The card stack hears of it and moves on, without a second like (and a second match dialog) of its own.
        waitFor("card moved") { topUid() != uid }
        assertEquals(0, main.window.decorView.all(MatchedDialog::class.java).size)
    }

    @Test
    fun blockedUserCanBeUnblockedFromTheMenu() {
        val uid = topUid()
        // A stored choice of 3 from the signed-in user marks this user as blocked before the
        // screen opens, so actionResult loads as 3.
        server { choices.getOrPut(me) { LinkedHashMap() }[uid] = 3 }
        // Opened directly by an Intent with a uid extra, not from the card stack.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserDetailActivity::class.java).putExtra("uid", uid)
        val detail = SignedIn.start(UserDetailActivity::class.java, intent)
        waitFor("profile") { detail.viewModel().userInfo.get()?.data != null && detail.viewModel().actionResult.get() == 3 }
        detail.more().performClick()
        detail.window.decorView.text("unblock").performClick()
        // After unblocking, the store holds choice 2 and the view model's actionResult is back to
        // 0.
        waitFor("unblocked") { server { choice(me, uid) } == 2 && detail.viewModel().actionResult.get() == 0 }
    }

    @Test
    fun aFailedLoadShowsRetryAndRetryReloads() {
        val uid = topUid()
        // A deleted user makes the load fail; the error view then shows "User not found".
        server { user(uid).deleted = true }
        val intent = Intent(RuntimeEnvironment.getApplication(), UserDetailActivity::class.java).putExtra("uid", uid)
        val detail = SignedIn.start(UserDetailActivity::class.java, intent)
        waitFor("error") { detail.binding.root.all(TextView::class.java).any { it.id == R.id.tv_status_error && it.isShown } }
        assertEquals("User not found", detail.requireViewById<TextView>(R.id.tv_status_error).text.toString())
        // The store is reverted before retry is tapped, so the reload succeeds and userInfo
        // carries the same uid.
        server { accounts[uid]!!.deleted = false }
        detail.requireViewById<View>(R.id.tv_click_error).performClick()
        waitFor("reloaded") { detail.viewModel().userInfo.get()?.data?.xb_uid == uid }
    }

    @Test
    fun reportFromTheMenuSendsReasonAndComment() {
        val uid = topUid()
        val detail = openTopCard()
        detail.more().performClick()
        detail.window.decorView.text("report").performClick()
        // The report menu item starts ReportActivity by an Intent sent from the detail screen;
        // that Intent is launched here.
        val report = SignedIn.start(ReportActivity::class.java, shadowOf(detail).nextStartedActivity)
        report.window.decorView.text("Scam or spam").performClick()
        report.requireViewById<TextView>(R.id.edit).text = "Asked me for money"
        report.requireViewById<TextView>(R.id.btnDone).performClick()
        // Waits for exactly one stored report, then checks its sender, subject, chosen reason and
        // typed comment, in that order.
        waitFor("report") { server { reports.size } == 1 }
        server { reports.single() }.run {
            assertEquals(listOf(me, uid, "Scam or spam", "Asked me for money"), listOf(from, about, type, content))
        }
        waitFor("message") { report.window.decorView.all(TextView::class.java).any { it.text == report.getString(R.string.report_success) } }
        // The report screen finishes only after OK is tapped on its success message.
        report.window.decorView.text(report.getString(android.R.string.ok)).performClick()
        assertTrue(report.isFinishing)
    }
}
