package testsupport

import android.os.Looper
import android.provider.Settings
import app.data.flows.Resource
import app.net2.RemoteData
import app.util.Md5Util
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer

/**
 * Base of tests that run as a signed-in member against the stand-in server: the server starts before
 * the app is created, each test starts from the seed members, and signIn saves a session the way the
 * app's sign-in does (token + uid in preferences).
 */
abstract class SignedInTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }
    }

    @Before
    fun freshState() {
        server.reset()
        CurrentUser.setUser(null)
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** Screens a test opened are left as a user leaves them (MainActivity is singleTask: one at a time). */
    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** [type] started by [intent] (as the app's own startActivity would), closed after the test. */
    fun <A : android.app.Activity> open(type: Class<A>, intent: android.content.Intent): A =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    /** The screen [from] started last, checked to be a [type], opened as the system would. */
    fun <A : android.app.Activity> started(from: android.app.Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    fun signIn(email: String = "emma@example.com", password: String = "secret0"): Long = runBlocking {
        val session = (RemoteData().login(email, Md5Util.md5(password)) as Resource.Success).data!!
        PrefsUtils.putString(App.app, "sp_key_token", session.xb_token)
        PrefsUtils.putLong(App.app, "sp_key_uid", session.xb_uid)
        session.xb_uid
    }

    fun uidOf(email: String): Long = server.store.byEmail(email)!!.uid

    /** Idles the main looper until [done] holds (the app's IO runs on real threads), at most 10 s. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** MainActivity as a signed-in start opens it, waited on until the own profile has loaded. */
    fun openMain(): MainActivity {
        val main = open(MainActivity::class.java, android.content.Intent(App.app, MainActivity::class.java))
        waitUntil("own profile") { CurrentUser.userLiveData.value != null }
        return main
    }

    /** The bottom navigation's item at [index] tapped, as a user switches tabs. */
    fun MainActivity.tab(index: Int) {
        val nav = requireViewById<BottomNavigationView>(R.id.bottomNavi)
        nav.selectedItemId = nav.menu.getItem(index).itemId
        shadowOf(Looper.getMainLooper()).idle()
    }
}
