package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.flows.LogoutEvent
import app.data.flows.Resource
import app.net2.RemoteData
import app.util.Md5Util
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import com.xbuddyfinder.widget.popup.core.PopupBaseView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user's way through the app against the stand-in server (ApiServer.start() in @BeforeClass). */
object SignedIn {
    /** Signs in through the app's client and keeps the session where LaunchActivity finds it. */
    fun signIn(email: String = "emma@example.com", password: String = "secret0"): Long {
        val app = RuntimeEnvironment.getApplication()
        // CurrentUser is app-wide and outlives a test: the previous test's user signs out first.
        XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val session = runBlocking { (RemoteData().login(email, Md5Util.md5(password)) as Resource.Success).data!! }
        PrefsUtils.putString(app, "sp_key_token", session.xb_token)
        PrefsUtils.putLong(app, "sp_key_uid", session.xb_uid)
        return session.xb_uid
    }

    /** MainActivity with the Mine tab clicked. */
    fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.tabMine).performClick()
        idle()
        return main
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until cond holds (the app's IO runs on real threads), up to 10 s. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The activity `from` started last, checked to be of `type`, brought up as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Texts of the popups (showMsg, loading...) shown over the activity. */
    fun popupTexts(activity: Activity): List<String> =
        popups(activity).flatMap { texts(it) }

    /** Clicks the view with this text inside a shown popup (e.g. "OK"). */
    fun clickInPopup(activity: Activity, text: String) {
        popups(activity).flatMap { views(it) }.first { it is TextView && it.text.toString() == text }.performClick()
        idle()
    }

    private fun popups(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<PopupBaseView>().filter { it.isShow }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
}
