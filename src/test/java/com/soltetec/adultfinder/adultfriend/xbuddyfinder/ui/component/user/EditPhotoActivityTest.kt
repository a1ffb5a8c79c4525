/*
 * Exercises the photo grid editor against server data. The test seeds three photos on the user's
 * server profile and opens the grid from the Mine tab's avatar. It then reorders by a simulated
 * drag, deletes a photo and adds one, checking after each step that the server's imageArray holds
 * the expected order. Every step waits on server or LiveData state rather than on time, because
 * saves and reloads run asynchronously and the grid is rebuilt from each profile load. drag feeds
 * raw MotionEvents into the RecyclerView, so ItemTouchHelper sees a whole gesture.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.databinding.EditPhotoActivityBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Photo
import testsupport.SignedInTest

/** D3: the photo grid opened from the Mine tab's avatar: reorder, delete, add; the order is the server's. */
@RunWith(RobolectricTestRunner::class)
class EditPhotoActivityTest : SignedInTest() {

    /** A finger drag from the centre of [from] to past the centre of [to] (sideways) (ItemTouchHelper swaps once the dragged tile's edge passes the target's), through the grid. */
    private fun drag(grid: View, from: View, to: View) {
        // Every event shares this downTime, so all of them form one gesture.
        val t = SystemClock.uptimeMillis()
        val x0 = from.left + from.width / 2f; val y0 = from.top + from.height / 2f
        // The end point is three quarters across the target tile, past its centre, which is far
        // enough for the swap to trigger.
        val x1 = to.left + to.width * 3 / 4f; val y1 = to.top + to.height / 2f
        fun ev(action: Int, x: Float, y: Float) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
            // settle runs after every event so that layout and the touch helper react before the
            // next event arrives.
            settle()
        }
        ev(MotionEvent.ACTION_DOWN, x0, y0)
        // Ten equal steps: step i lies at fraction i/10 of the way, so step 5 is halfway between
        // the two points.
        for (i in 1..10) ev(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        // ItemTouchHelper skips a swap while a layout is pending (a photo loading in): hold still a moment.
        repeat(3) { ev(MotionEvent.ACTION_MOVE, x1, y1) }
        ev(MotionEvent.ACTION_UP, x1, y1)
    }

    @Test
    fun reorderDeleteAndAddSaveTheOrderOnTheServer() {
        val emma = uidOf("emma@example.com")
        val me = server.store.user(emma).profile
        // Builds three photos for 6, 5 and 4. Each image is one byte with that number, and the
        // number is also Photo's last argument. They are added in that order as p1, p2 and p3.
        val photos = (6 downTo 4).map { Photo(server.store.newId(), emma, server.store.saveImage(byteArrayOf(it.toByte())), it) }
        me.imageArray.addAll(photos)
        val (p1, p2, p3) = photos
        signIn()
        val main = openMain()
        // Holds the value from before the tab opens. The later !== check spots a new load even
        // when its content is equal.
        val loaded = CurrentUser.userLiveData.value
        main.tab(3)
        // The Mine tab reloads the own profile, and the grid shows each load afresh: a drag waits for it.
        waitUntil("Mine's profile load") { CurrentUser.userLiveData.value !== loaded }
        main.requireViewById<View>(R.id.mineAvatar).performClick()
        val screen = follow(main, EditPhotoActivity::class.java)
        val grid = screen.binding<EditPhotoActivityBinding>().rvHeadImg
        // Reads each tile's text label, which is the photo id. The add tile has no label, and
        // mapNotNull drops it.
        fun shown() = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<TextView>(R.id.text)?.text?.toString() }
        waitUntil("photos shown") { shown() == photos.map { "${it.id}" } }

        drag(grid, grid.getChildAt(0), grid.getChildAt(1))
        // Before anything is saved, dragging the first tile onto the second gives the order p2,
        // p1, p3.
        assertEquals(listOf(p2, p1, p3).map { it.id }, grid.getImages().map { it.xb_id })
        screen.binding<EditPhotoActivityBinding>().btnDone.performClick()
        waitUntil("order saved") { me.imageArray.map { it.id } == listOf(p2.id, p1.id, p3.id) }

        // The saved order comes back with the reloaded profile.
        waitUntil("profile reloaded") { CurrentUser.userLiveData.value?.xb_imageArray?.map { it.xb_id } == listOf(p2, p1, p3).map { it.id } }
        waitUntil("grid in server order") { shown() == listOf(p2, p1, p3).map { "${it.id}" } }
        // In the server order, child 2 is p3.
        grid.getChildAt(2).findViewById<View>(R.id.btnDel)!!.performClick()
        waitUntil("photo deleted") { me.imageArray.map { it.id } == listOf(p2.id, p1.id) }

        // With two photos left, the third child is the add tile.
        waitUntil("add tile") { shown().size == 2 }
        grid.getChildAt(2).performClick()
        val bytes = pickPhoto(screen)
        waitUntil("photo added") { me.imageArray.size == 3 }
        // The added photo is appended after the existing two, and its stored bytes are the ones
        // the picker supplied.
        assertEquals(listOf(p2.id, p1.id), me.imageArray.take(2).map { it.id })
        assertEquals(bytes.toList(), server.store.images[me.imageArray[2].url]!!.toList())
    }
}
