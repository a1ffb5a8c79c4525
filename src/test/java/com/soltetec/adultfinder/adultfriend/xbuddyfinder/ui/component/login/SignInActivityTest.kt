/*
 * Signs in the way a visitor does, and holds helpers the other login tests import statically. The
 * helpers are waitUntil, openSignIn, signIn and started. Each test resets the server and sets a
 * device ID. It then opens the sign-in screen from the launch screen, types the credentials and
 * taps sign-in. It checks either the saved session and the start of MainActivity, or the server's
 * error toast with no start and no token saved.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.OnServer
import testsupport.SignedIn

/** Sign in as a user does it: launch screen -> sign-in screen -> email and password typed -> sign-in tapped. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest : OnServer() {

    /**
     * Companion members are imported by other tests as plain functions.
     */
    companion object {
        /** Idles the main looper (animations included) while the app's IO threads work: SignedIn.waitFor. */
        fun waitUntil(what: String, done: () -> Boolean) = SignedIn.waitFor(what, done)

        /** The sign-in screen as the launch screen opens it for a visitor without a session. */
        fun openSignIn(): SignInActivity {
            // Without a saved token, the launch screen treats the device as a visitor and shows
            // btnSignIn.
            PrefsUtils.remove(App.app, "sp_key_token")
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            launch.requireViewById<View>(R.id.btnSignIn).performClick()
            // nextStartedActivity consumes the intent the launch screen sent. The sign-in screen
            // is then built from exactly that intent.
            val intent = shadowOf(launch).nextStartedActivity
            return Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        }

        /**
         * Only fills the fields and taps. The server call runs on IO threads, so callers wait with
         * waitUntil before asserting.
         */
        fun SignInActivity.signIn(email: String, password: String) {
            requireViewById<EditText>(R.id.username).setText(email)
            requireViewById<EditText>(R.id.password).setText(password)
            requireViewById<View>(R.id.login).performClick()
        }

        /**
         * peek does not consume the recorded start. So this can be polled inside waitUntil and
         * read again in the assertion, and it is null until something is started.
         */
        fun Activity.started(): Intent? = shadowOf(this).peekNextStartedActivity()
    }

    @Before
    fun fresh() {
        // Each test gets the seeded accounts and no leftover sessions.
        server.reset()
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    @Test
    fun signInSavesTheSessionAndOpensMain() {
        val screen = openSignIn()
        // Spaces around the email are part of the input. Sign-in must still succeed, and the saved
        // email is the trimmed one.
        screen.signIn(" emma@example.com ", "secret0")
        waitUntil("MainActivity") { screen.started() != null }
        assertEquals(MainActivity::class.java.name, screen.started()!!.component?.className)
        assertTrue(screen.isFinishing)
        val uid = PrefsUtils.getLong(App.app, "sp_key_uid")
        assertEquals(server.store.byEmail("emma@example.com")!!.uid, uid)
        // The saved token must name a session the server holds for the same uid. Otherwise the
        // lookup is null and !! fails.
        assertEquals(uid, server.store.sessions[PrefsUtils.getString(App.app, "sp_key_token")]!!.uid)
        assertEquals("emma@example.com", PrefsUtils.getString(App.app, "sp_key_email"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val screen = openSignIn()
        screen.signIn("emma@example.com", "secret1")
        // Waits for any toast, then checks that its text is the server's message.
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
        assertNull(screen.started())
        // A failed sign-in saves no token, so the empty default comes back.
        assertEquals("", PrefsUtils.getString(App.app, "sp_key_token"))
        // The login button stays disabled until the shake animation ends. waitUntil idles
        // animations, so it is re-enabled here.
        waitUntil("the shake to give the button back") { screen.requireViewById<View>(R.id.login).isEnabled }
    }
}
