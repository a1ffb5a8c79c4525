package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.flows.Resource
import app.net2.RemoteData
import app.util.Md5Util
import app.util.PrefsUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import icebreaker.SendInterceptor
import io.rong.imkit.IMCenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ApiServer
import java.time.Duration

/** Chat tests: a signed-in member (real login on the stand-in server), MainActivity as sign-in opens it. */
abstract class ChatTestBase {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }
    }

    @Before
    fun fresh() {
        server.reset()
        IMCenter.getInstance().clear()
        SendInterceptor.suppressed = false
        CurrentUser.setUser(null)
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    fun uid(email: String) = server.store.byEmail(email)!!.uid
    fun alias(email: String) = server.store.byEmail(email)!!.profile.alias

    /** [from] likes [to] (state on the server, as another member's like leaves it). */
    fun like(from: String, to: String) = synchronized(server.store) {
        server.store.choices.getOrPut(uid(from)) { LinkedHashMap() }[uid(to)] = 1
    }

    fun signIn(email: String = "emma@example.com", password: String = "secret0") = runBlocking {
        val s = (RemoteData().login(email, Md5Util.md5(password)) as Resource.Success).data!!
        PrefsUtils.putString(App.app, "sp_key_token", s.xb_token)
        PrefsUtils.putLong(App.app, "sp_key_uid", s.xb_uid)
    }

    private val started = ArrayList<ActivityController<*>>()

    /** Started activities end with the test (MainActivity's observers on the app-wide LiveData go with it). */
    @After
    fun finishActivities() = started.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    fun <A : Activity> start(type: Class<A>, intent: Intent?): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { started.add(it) }

    /** MainActivity once its profile loaded and the IM stand-in connected with the server's chat token. */
    fun openMain(): MainActivity {
        val main = start(MainActivity::class.java, null).get()
        waitFor("profile and chat connection") { CurrentUser.userLiveData.value != null && IMCenter.getInstance().userId != null }
        return main
    }

    fun MainActivity.tab(id: Int) {
        requireViewById<BottomNavigationView>(R.id.bottomNavi).selectedItemId = id
        idle()
    }

    /** Runs the main looper a little (frames included, so lists lay out their rows). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The shown TextViews of a view tree whose text is [text]. */
    fun View.texts(text: String): List<TextView> = when {
        this is TextView && this.text.toString() == text && isShown -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(text) }
        else -> emptyList()
    }
}
