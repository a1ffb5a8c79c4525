package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer
import java.time.Duration

/** Sign-in through the screen against the stand-in server: the session is saved and home opens. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }
    }

    @Before
    fun device() {
        server.reset()
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    private fun signIn(email: String, password: String): SignInActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SignInActivity::class.java, Intent(app, SignInActivity::class.java)).setup().get()
        activity.requireViewById<EditText>(R.id.username).setText(email)
        activity.requireViewById<EditText>(R.id.password).setText(password)
        activity.requireViewById<View>(R.id.login).performClick()
        // The request runs off the main thread; the answer and the button's animation come back to it.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun rightPasswordSavesTheSessionAndOpensHome() {
        val activity = signIn("emma@example.com", "secret0")
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertNotNull(PrefsUtils.getString(activity, "sp_key_token").ifEmpty { null })
    }

    @Test
    fun wrongPasswordStaysOnSignIn() {
        val activity = signIn("emma@example.com", "nope")
        assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals("", PrefsUtils.getString(activity, "sp_key_token"))
        assertEquals(true, activity.requireViewById<View>(R.id.login).isEnabled)
    }
}
