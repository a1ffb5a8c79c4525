/*
 * Starts the app the way a launcher does and checks LaunchActivity's two routes. With no saved
 * session, it shows the sign-in and sign-up actions and starts nothing. With a token and uid saved
 * in prefs, it forwards to MainActivity and finishes. device runs before each test and gives
 * Robolectric's secure settings an ANDROID_ID. launch builds the activity from an explicit Intent,
 * runs setup, and idles the main looper so that posted work has run before the assertions.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.data.flows.Resource
import app.net2.RemoteData
import app.util.Md5Util
import kotlinx.coroutines.runBlocking
import android.view.View
import app.util.PrefsUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.OnServer

/** The app starts as the launcher starts it: App from the manifest, then LaunchActivity from an Intent. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest : OnServer() {

    @Before
    fun device() {
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    private fun launch(): LaunchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
        // setup() takes the activity through create, start and resume, like a real launch.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withoutSessionShowsSignInAndRegister() {
        // The Application must be the App class from the manifest, which shows that app startup
        // ran before the activity.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = launch()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.layoutActions).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.btnSignIn).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.btnMailSignUp).visibility)
        // Without a session the screen waits for the user and starts no activity by itself.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.requireViewById<View>(R.id.btnSignIn).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun withSavedSessionStartsMain() {
        val app = RuntimeEnvironment.getApplication()
        // A session the stand-in server gave out.
        val session = runBlocking { (RemoteData().login("emma@example.com", Md5Util.md5("secret0")) as Resource.Success).data!! }
        // Writing the token and uid under the prefs keys the app reads is what lets launch() see a
        // saved session.
        PrefsUtils.putString(app, "sp_key_token", session.xb_token)
        PrefsUtils.putLong(app, "sp_key_uid", session.xb_uid)
        val activity = launch()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)

        // MainActivity is built from the very Intent that LaunchActivity started, so whatever that
        // intent carries reaches it.
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.requireViewById<BottomNavigationView>(R.id.bottomNavi).menu
        // The bottom bar must have four tabs, with home first.
        assertEquals(4, tabs.size())
        assertEquals(R.id.tabHome, tabs.getItem(0).itemId)
        controller.pause().stop().destroy() // MainActivity is singleTask: its observers on static LiveData must not outlive it
    }
}
