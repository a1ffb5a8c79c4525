/*
 * Tests CardSwipeView with CardSwipeLayoutManager over a two-card adapter in a 1000 by 1000 view.
 * The listener records every callback as a string in events, and each test compares the exact
 * sequence. One test drags by touch: a short drag to the right returns the card, and a long drag
 * to the left swipes it. The other swipes by code in a set direction until the stack is empty,
 * then checks that decideSwipe refuses a vertical drag. idle advances the main looper by two
 * seconds so swipe and return animations finish.
 */
package com.xbuddyfinder.widget.cardstackview

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardstack.CardStackListener
import cardstack.SwipeAnimationSetting
import cardstack.SwipeDirection
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The card screen likes on a swipe right and passes on a swipe left: the direction must be right. */
@RunWith(RobolectricTestRunner::class)
class CardSwipeViewTest {

    private val events = ArrayList<String>()
    private lateinit var view: CardSwipeView
    private lateinit var manager: CardSwipeLayoutManager

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager = CardSwipeLayoutManager(activity, object : CardStackListener {
            override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {}
            override fun onSwipeDirection(direction: SwipeDirection?) { events += "swiped $direction" }
            override fun onSwipeCancelled() { events += "cancelled" }
            override fun onCardSelected(view: View?, position: Int) { events += "top $position" }
            override fun onEndReached(view: View?, position: Int) { events += "end $position" }
            override fun onCardStackEmpty() { events += "empty" }
        })
        // Vertical dragging is turned off, and the last assertion of the second test relies on
        // that.
        manager.setCanScrollVertical(false)
        view = CardSwipeView(activity)
        view.layoutManager = manager
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 2
        }
        // The fixed 1000 by 1000 size places the touches: y 500 is the vertical middle and x 500
        // the centre.
        activity.setContentView(view, ViewGroup.LayoutParams(1000, 1000))
        idle()
    }

    /**
     * idleFor moves the looper clock forward by two seconds, running every animation frame posted
     * in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Start and event time are equal, and y stays at 500, so the gestures are horizontal only.
     */
    private fun touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 500f, 0))
    }

    @Test
    fun dragPastThresholdSwipesThatWayAndShortDragGoesBack() {
        // The first drag moves 100 px right and is cancelled. The second moves 20 px right, then
        // to 400 px left of its start, and is swiped Left.
        touch(MotionEvent.ACTION_DOWN, 500f)
        touch(MotionEvent.ACTION_MOVE, 600f)
        touch(MotionEvent.ACTION_UP, 600f)
        idle()
        touch(MotionEvent.ACTION_DOWN, 500f)
        touch(MotionEvent.ACTION_MOVE, 520f)
        touch(MotionEvent.ACTION_MOVE, 100f)
        touch(MotionEvent.ACTION_UP, 100f)
        idle()
        // "top 0" comes from setup, when the first card is selected. After the left swipe, card 1
        // becomes the top card.
        assertEquals(listOf("top 0", "cancelled", "swiped Left", "top 1"), events)
    }

    @Test
    fun swipeSendsTopCardOutInTheSetDirectionUntilTheStackIsEmpty() {
        manager.setSwipeAnimationSetting(SwipeAnimationSetting.Builder().setDirection(SwipeDirection.Right).build())
        // swipe() sends the top card out in the direction of the current animation setting, so
        // each call gets its own setting.
        view.swipe()
        idle()
        manager.setSwipeAnimationSetting(SwipeAnimationSetting.Builder().setDirection(SwipeDirection.Bottom).build())
        view.swipe()
        idle()
        // The second swipe empties the stack, which reports "end 1" and then "empty".
        assertEquals(listOf("top 0", "swiped Right", "top 1", "swiped Bottom", "end 1", "empty"), events)
        // Vertical dragging is off: a long drag down is no swipe.
        assertEquals(null, manager.decideSwipe(0f, 900f, 1000, 1000))
    }
}
