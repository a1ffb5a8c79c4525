/*
 * as_ logs in through RemoteData and keeps the session in preferences. start builds activities and
 * records their controllers for closeAll, a list shared by every caller because SignedIn is an
 * object. waitFor polls while the app's threads work, and main first unbinds observers a prior
 * MainActivity left on CurrentUser.userLiveData.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.data.flows.Resource
import app.net2.RemoteData
import app.util.Md5Util
import app.util.PrefsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A signed-in user as the app keeps one: a real login against the stand-in server (ApiServer.start()
 * before the app is created), the token and uid saved where LaunchActivity looks for them.
 */
object SignedIn {
    fun as_(email: String, password: String): Long {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // runBlocking waits for the login; the cast throws unless it returns Resource.Success and
        // !! throws on null data, so a failed login ends the test here.
        val session = runBlocking { (RemoteData().login(email, Md5Util.md5(password)) as Resource.Success).data!! }
        PrefsUtils.putString(app, "sp_key_token", session.xb_token)
        PrefsUtils.putLong(app, "sp_key_uid", session.xb_uid)
        return session.xb_uid
    }

    fun main(): MainActivity = dropStaleObservers().let { start(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) }

    /**
     * A MainActivity another test class left open still observes the static CurrentUser.userLiveData
     * with MainActivity's one observer object; a second MainActivity would throw. Drop those bindings.
     */
    private fun dropStaleObservers() {
        val live = CurrentUser.userLiveData
        // mObservers is LiveData's private observer map, iterated as entries whose values wrap
        // each observer; a renamed field makes getDeclaredField throw.
        val map = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(live) as Iterable<*>
        map.mapNotNull { e ->
            val wrapper = (e as Map.Entry<*, *>).value!!
            // Only wrappers declaring mOwner, the lifecycle-bound ones, give an owner, so
            // observeForever observers stay; removeObservers then drops all of that owner's
            // observers.
            wrapper.javaClass.declaredFields.firstOrNull { it.name == "mOwner" }?.apply { isAccessible = true }?.get(wrapper) as LifecycleOwner?
        }.forEach { live.removeObservers(it) }
    }

    private val opened = ArrayList<ActivityController<*>>()

    fun <A : Activity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get().also { idle() }

    /** Destroys what start() opened (a test's @After), as leaving the screens would. */
    fun closeAll() {
        // Newest first, each in runCatching so an already destroyed controller or a failing step
        // does not stop the rest; errors are discarded.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper (and its animations) run while the app's IO threads work, up to 10 s; then a frame more, for views bound to what [cond] saw. */
    fun waitFor(what: String, cond: () -> Boolean) {
        // The deadline is wall-clock: each round sleeps 20 ms for the IO threads, then advances
        // the looper's own clock 100 ms, so at most about 500 rounds run; a condition already true
        // costs only the final 50 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** The views of a tree that are of [type], in drawing order. */
fun <V : android.view.View> android.view.View.all(type: Class<V>): List<V> {
    val out = ArrayList<V>()
    if (type.isInstance(this)) out.add(type.cast(this)!!)
    if (this is android.view.ViewGroup) for (i in 0 until childCount) out.addAll(getChildAt(i).all(type))
    return out
}

/** The shown TextView whose text is [text]. */
fun android.view.View.text(text: String): android.widget.TextView =
    all(android.widget.TextView::class.java).single { it.text.toString() == text && it.isShown }
