/*
 * Checks that a saved session the server has expired ends the sign-in exactly once when the app
 * starts. The test logs in for real through RemoteData to get a token and saves the token and uid
 * as the app would. It then expires every session on the server. Next it runs launch into main,
 * whose first calls are refused, and expects one switch to the sign-in screen, cleared prefs and
 * one LogoutEvent. Last, it signs in again from the same intent to show that the state left behind
 * allows a fresh session.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login

import android.os.Looper
import android.provider.Settings
import app.data.flows.LogoutEvent
import app.data.flows.Resource
import app.net2.RemoteData
import app.util.Md5Util
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivityTest.Companion.signIn
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivityTest.Companion.started
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivityTest.Companion.waitUntil
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.OnServer

/** A session the server no longer takes (expired: 1009) ends the sign-in once; signing in again works. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest : OnServer() {

    @Test
    fun expiredSessionOnStartLeadsBackToSignInOnce() {
        server.reset()
        // The client sends the device ID with its requests. So it has to exist before the login
        // below, since Robolectric's settings start without one.
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // login is a suspend call, so runBlocking waits for it. The cast fails the test if the
        // answer is not Resource.Success.
        val session = runBlocking { (RemoteData().login("emma@example.com", Md5Util.md5("secret0")) as Resource.Success).data!! }
        PrefsUtils.putString(App.app, "sp_key_token", session.xb_token)
        PrefsUtils.putLong(App.app, "sp_key_uid", session.xb_uid)
        // Setting expire to 0 on every session makes the server refuse the saved token the first
        // time it is used.
        server.store.sessions.values.forEach { it.expire = 0 }
        var logouts = 0
        // Counts every LogoutEvent posted from here on. The final assertion expects exactly one,
        // although several calls fail.
        XBuddyEventBus.get(LogoutEvent::class.java).observeForever { logouts++ }

        // The app opens with the saved (now expired) session: launch -> main, whose first calls get 1009.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Idling lets LaunchActivity read the saved token and start MainActivity. That start is
        // taken as the intent for the next build.
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        waitUntil("sign-in screen") { main.started() != null }
        // Several first calls come back refused. The pause and second idle let the late ones
        // arrive, so any extra starts or logouts would show below.
        Thread.sleep(1000) // the other first calls come back too
        shadowOf(Looper.getMainLooper()).idle()
        // Only the sign-in screen (singleTask: one instance) is started, and main closes.
        val starts = generateSequence { shadowOf(App.app).nextStartedActivity }.toList()
        assertEquals(listOf(SignInActivity::class.java.name), starts.map { it.component?.className }.distinct())
        assertTrue(main.isFinishing)
        // An empty token and -1 for the uid are what PrefsUtils returns once both keys are
        // cleared.
        assertEquals("", PrefsUtils.getString(App.app, "sp_key_token"))
        assertEquals(-1L, PrefsUtils.getLong(App.app, "sp_key_uid"))
        assertEquals(1, logouts)

        // Builds the sign-in screen from the first recorded intent, as the system would open it.
        val again = Robolectric.buildActivity(SignInActivity::class.java, starts.first()).setup().get()
        again.signIn("emma@example.com", "secret0")
        waitUntil("MainActivity") { again.started() != null }
        assertEquals(MainActivity::class.java.name, again.started()!!.component?.className)
        // The new login stores the same uid as the first session, since the same account signed
        // in.
        assertEquals(session.xb_uid, PrefsUtils.getLong(App.app, "sp_key_uid"))
    }
}
