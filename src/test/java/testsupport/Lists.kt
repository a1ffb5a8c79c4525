/*
 * Helpers that count and lay out RecyclerView rows, seed ApiServer's store directly, and advance
 * the main looper's clock.
 */
package testsupport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import standin.server.ApiServer
import standin.server.Wire

/** Rows the list's adapter holds (0 while it has none). */
val RecyclerView.rows: Int get() = adapter?.itemCount ?: 0

/** [n] more members signed up on the server (its own register path), their uids. */
fun ApiServer.members(n: Int): List<Long> = (1..n).map {
    store.register("m$it@example.com", Wire.md5("pw$it"), mapOf(16 to "M$it", 21 to "156", 22 to "631152000"), null).uid
}

/** [from] likes (1) / blocks (3) [to], as the server records a choice. */
fun ApiServer.choose(from: Long, to: Long, action: Int = 1) { store.choices.getOrPut(from) { LinkedHashMap() }[to] = action }

/** Lets the main looper's clock run [ms] (a pull's spinner animation, a popup's delay). */
fun runAnimations(ms: Long = 2000) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/** The row at [position] as the list lays it out on a phone-sized screen. */
fun RecyclerView.row(position: Int): View {
    // A RecyclerView makes view holders only during layout, so measuring and laying out at
    // 1080x1920 first lets the row be found; a position off that screen makes !! throw.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
