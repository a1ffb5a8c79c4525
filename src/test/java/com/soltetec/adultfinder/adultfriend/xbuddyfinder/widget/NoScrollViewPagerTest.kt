/*
 * Checks that NoScrollViewPager does not take drags. A move event is not intercepted, so children
 * still receive it, and onTouchEvent returns true, so the pager consumes the event. The pager is
 * built with a null attribute set and has no adapter.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget

import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoScrollViewPagerTest {
    @Test
    fun touchesNeverPage() {
        val pager = NoScrollViewPager(RuntimeEnvironment.getApplication(), null)
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_MOVE with no DOWN before it is enough for both checks.
        val move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10f, 10f, 0)
        assertFalse(pager.onInterceptTouchEvent(move))
        assertTrue(pager.onTouchEvent(move))
    }
}
