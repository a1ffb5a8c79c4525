/*
 * Subclasses get a fresh server and app state before each test and their launched activities
 * destroyed after it. launch records every controller for destroyOpened. The finder helpers search
 * the window's whole view tree by shown text, and waiting delegates to SignedIn.waitFor, so both
 * classes poll alike.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import java.time.Duration
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.flows.ProfileUpdatedEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xbuddyfinder.bus.XBuddyEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of tests that run as a signed-in member against the stand-in server: the server starts before
 * the app is created, each test starts from the seed members, and signIn saves a session the way the
 * app's sign-in does (token + uid in preferences).
 */
abstract class SignedInTest : OnServer() {
    @Before
    fun freshState() {
        // Reset per test; the server itself starts only once per class in OnServer.
        server.reset()
        CurrentUser.setUser(null)
        // A MainActivity an earlier test class left open still observes ProfileUpdatedEvent: in the shared sandbox it
        // would refetch the profile on each save and race this test's pages.
        (XBuddyEventBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>)
            .remove(ProfileUpdatedEvent::class.java)
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    /**
     * JUnit makes a new instance for each test, so this list only ever holds the current test's
     * controllers.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Static LiveData (CurrentUser, the event bus) outlive a test in Robolectric's shared sandbox; an
     * activity left alive keeps its observers there (MainActivity's are one per process, singleTask).
     */
    @After
    fun destroyOpened() {
        // Reverse order destroys a screen before the one that opened it; runCatching keeps one
        // failing teardown from skipping the rest and hides its error.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** [cls] started by [intent] (or a plain one), set up and destroyed after the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // The controller is recorded before setup, so it is still torn down if setup throws; a
        // null intent becomes an explicit Intent for cls.
        val c = Robolectric.buildActivity(cls, intent ?: Intent(App.app, cls)).also { opened.add(it) }
        return c.setup().get()
    }

    /** The screen [from] just started, launched from that Intent as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity, expected: Class<T>): T {
        // Reading nextStartedActivity consumes it, so a second follow from the same screen gets
        // the next Intent or null, and null fails the class-name assertion.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, next?.component?.className)
        return launch(expected, next)
    }

    /** Taps [button] in the popup that shows [message]. */
    fun answer(activity: Activity, message: String, button: String) {
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun shows(v: View, t: String) = v is TextView && v.text.toString() == t && v.isShown
        var box: View? = all(activity.window.decorView).firstOrNull { shows(it, message) }
        assertNotNull("no \"$message\" shown", box)
        // From the message's TextView the search climbs parents until one holds the shown button
        // text, so the nearest such button is tapped, not one on the screen beneath; climbing past
        // the root leaves box null.
        while (box != null && all(box).none { shows(it, button) }) box = box.parent as? View
        assertNotNull("no \"$button\" beside \"$message\"", box)
        all(box!!).first { shows(it, button) }.performClick()
        settle()
    }

    /** Taps the view showing [text] inside the activity's window (popups sit on the decor view). */
    fun tapText(activity: Activity, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            // Children are searched last to first, so a match in the view drawn on top, such as a
            // popup added last to the decor view, wins over one beneath.
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val target = find(activity.window.decorView)
        assertNotNull("no \"$text\" shown", target)
        target!!.performClick()
        settle()
    }

    /** The data binding of the activity's content view. */
    fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Answers the image picker [activity] just opened with a small JPEG file; returns its bytes. */
    fun pickPhoto(activity: Activity): ByteArray {
        // nextStartedActivityForResult consumes the request; receiveResult matches its intent to
        // the request code, so the activity's onActivityResult gets the code it asked with.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick?.intent?.action)
        val bytes = byteArrayOf(-1, -40, -1, -32, 0, 16, -1, -39)
        // deleteOnExit removes the file only when the JVM exits, so it stays readable for the rest
        // of the run.
        val file = File.createTempFile("pick", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return bytes
    }

    fun signIn(email: String = "emma@example.com", password: String = "secret0"): Long = SignedIn.as_(email, password)

    fun uidOf(email: String): Long = server.store.byEmail(email)!!.uid

    /** Runs the main looper's due work and its next frames (layout of new views, animations). */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Idles the main looper until [done] holds (the app's IO runs on real threads): SignedIn.waitFor. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) = SignedIn.waitFor(what, done)

    /** MainActivity as a signed-in start opens it, waited on until the own profile has loaded. */
    fun openMain(): MainActivity {
        val main = launch(MainActivity::class.java)
        waitUntil("own profile") { CurrentUser.userLiveData.value != null }
        return main
    }

    /** The bottom navigation's item at [index] tapped, as a user switches tabs. */
    fun MainActivity.tab(index: Int) {
        val nav = requireViewById<BottomNavigationView>(R.id.bottomNavi)
        // Setting selectedItemId runs the item-selected listener as a tap would; index counts menu
        // items from 0.
        nav.selectedItemId = nav.menu.getItem(index).itemId
        settle()
    }
}
