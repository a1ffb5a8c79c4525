/*
 * Each screen is built by hand from the Intent the previous one recorded, since Robolectric only
 * records started activities. The main looper is idled before a view tree is read, so posted work
 * has shown. Output goes to standard out: a header naming the activity, then one bracketed line
 * per visible, non-blank TextView.
 */
package start

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivityTest
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer

/**
 * README's start: brings up the stand-in server, starts the app (App from the manifest) and its launcher
 * LaunchActivity from an Intent, prints the texts the screen shows, then signs in as the seed member and prints
 * the main screen's. Its name is outside surefire's test
 * patterns, so only README's -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        ApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID (the client sends it); Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val intent = Intent(app, LaunchActivity::class.java)
        // setup() runs create, start, resume and visible, so the launcher's views exist; the idle
        // then runs what they posted.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName} (server ${System.getProperty("xbuddy.baseUrl")})")
        printTexts(activity.window.decorView)

        // Then signs in as the seed member, as a user does: Sign In, email and password typed, sign-in tapped.
        activity.requireViewById<View>(R.id.btnSignIn).performClick()
        // The tap only records an Intent; reading nextStartedActivity consumes it, and the sign-in
        // screen is built from it.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // with() brings signIn, waitUntil and started into scope from SignInActivityTest; the wait
        // ends once signIn.started() is non-null, and MainActivity is then built from the Intent
        // the sign-in screen recorded.
        with(SignInActivityTest) {
            signIn.signIn("emma@example.com", "secret0")
            waitUntil("the main screen") { signIn.started() != null }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(signIn).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${main.javaClass.simpleName} (signed in as emma@example.com, uid ${PrefsUtils.getLong(app, "sp_key_uid")})")
        printTexts(main.window.decorView)
    }

    /**
     * Depth first in child order; a view that is not VISIBLE stops the walk for its whole subtree,
     * so text inside an invisible or gone container never prints, and whitespace-only texts are
     * skipped.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.text}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
