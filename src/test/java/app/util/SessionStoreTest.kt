/*
 * Checks the PrefsUtils defaults and type conversions for stored keys. It also checks that the
 * event bus is not sticky and delivers on the main thread.
 */
package app.util

import android.os.Looper
import app.data.flows.AppEvent
import com.xbuddyfinder.bus.XBuddyEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {

    /** The login stores the uid as a Long; the launch screen reads it back as an Int and a Long. */
    @Test
    fun uidWrittenAsLongReadsAsIntLongAndString() {
        val context = RuntimeEnvironment.getApplication()
        // Missing keys read as -1 for numbers and as an empty string for text.
        assertEquals(-1, PrefsUtils.getInt(context, "sp_key_uid"))
        assertEquals("", PrefsUtils.getString(context, "sp_key_token"))
        // putLong is a Context extension from this package.
        context.putLong("sp_key_uid", 42L)
        assertEquals(42, PrefsUtils.getInt(context, "sp_key_uid"))
        assertEquals(42L, PrefsUtils.getLong(context, "sp_key_uid"))
        // The string getter renders a stored number as its decimal text.
        assertEquals("42", PrefsUtils.getString(context, "sp_key_uid"))
        PrefsUtils.remove(context, "sp_key_uid")
        assertEquals(-1L, PrefsUtils.getLong(context, "sp_key_uid"))
    }

    /** Events posted off the main thread arrive on it; an observer only sees events posted after it subscribed. */
    @Test
    fun busDeliversLaterPostsOnMainThread() {
        val channel = XBuddyEventBus.get(AppEvent::class.java)
        // This event is posted before anyone observes, so it must not reach the observer added
        // below.
        channel.post(AppEvent())
        val seen = mutableListOf<Thread>()
        channel.observeForever { seen.add(Thread.currentThread()) }
        assertEquals(0, seen.size)
        val worker = Thread { channel.post(AppEvent()) }
        worker.start()
        worker.join()
        // Robolectric keeps main-looper tasks queued until idle runs them, so the worker's post is
        // delivered only here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), seen)
    }
}
