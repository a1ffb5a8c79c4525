package start

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * LaunchActivity from an Intent, and prints the texts the screen shows. Its name is outside surefire's test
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
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName} (server ${System.getProperty("xbuddy.baseUrl")})")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.text}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
