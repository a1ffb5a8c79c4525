package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.register.AvatarFragment
import app.register.BirthdayFragment
import app.register.LocationPermissionFragment
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivityTest.Companion.started
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivityTest.Companion.waitUntil
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import com.widget.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.util.Locale
import testsupport.OnServer

/** Register as a user does it: launch screen -> the three RegisterActivity pages -> MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RegisterActivityTest.AustinGeocoder::class])
class RegisterActivityTest : OnServer() {

    @Before
    fun fresh() {
        server.reset()
        // Clears the token stored under sp_key_token between tests.
        PrefsUtils.remove(App.app, "sp_key_token")
        android.provider.Settings.Secure.putString(App.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        // The device: location on, a network fix in Austin, and a geocoder that names it.
        val lm = App.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The fix carries the current time, so it is recent when the location page asks for it.
        shadowOf(lm).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.27; longitude = -97.74; time = System.currentTimeMillis()
        })
    }

    /** The device's geocoder names every fix Austin (Robolectric's own answers nothing to a fresh Geocoder). */
    @Implements(Geocoder::class)
    class AustinGeocoder {
        /**
         * Ignores max and always returns one address that carries the requested coordinates.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = listOf(Address(Locale.US).also {
            it.countryName = "United States"; it.adminArea = "Texas"; it.locality = "Austin"; it.latitude = latitude; it.longitude = longitude
        })
    }

    /**
     * Idles the main looper first so a pending page switch has taken place; single fails if no
     * fragment, or more than one, is of type F.
     */
    private inline fun <reified F : Fragment> RegisterActivity.page(): View {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.single { it is F }.requireView()
    }

    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        // Idles after the click so whatever it posted has run before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap on the wheel [rows] rows above its centre. */
    private fun WheelView.tapRowsUp(rows: Int) {
        // Treats each row as 36 scaled pixels. For example, height 800, scaledDensity 2 and rows 5
        // give y = 400 - 5 * 72 = 40.
        val y = height / 2f - rows * 36 * resources.displayMetrics.scaledDensity
        val t = SystemClock.uptimeMillis()
        // Down and up come at the same point, 50 ms apart, with no move in between.
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun threePagesCreateTheTypedAccountAndOpenMain() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        launch.requireViewById<View>(R.id.btnMailSignUp).performClick()
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()

        // 1: location — the permission prompt is answered "allow", the fix is named, then Next.
        screen.page<LocationPermissionFragment>().tap(R.id.btnPrimary)
        // The shadow records the permission request; the test answers it by hand below.
        val ask = shadowOf(screen).lastRequestedPermission
        assertTrue(ask.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(screen).nextStartedActivity // the system's permission prompt
        shadowOf(App.app).grantPermissions(*ask.requestedPermissions)
        // The shadow application grants the permissions first, then the result callback is called
        // directly with every entry PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val vm = screen.viewModels()
        // locationEvent being set shows the fix has been named.
        waitUntil("the named location") { vm.locationEvent.get() != null }
        screen.page<LocationPermissionFragment>().tap(R.id.btnSecondary)

        // 2: email, password, birthday picked 5 years earlier than the picker's start, then submit (email check).
        val birthday = screen.page<BirthdayFragment>()
        birthday.requireViewById<EditText>(R.id.emailInput).setText("neo@example.com")
        birthday.requireViewById<EditText>(R.id.passwordInput).setText("pw1")
        birthday.tap(R.id.primaryButton)
        val picker = ShadowDialog.getLatestDialog()
        // start is the year of the view model's birth date before any tap; the new account must
        // end up with start - 5.
        val start = Calendar.getInstance().apply { timeInMillis = vm.getBirthDate().get()!! }.get(Calendar.YEAR)
        // The first WheelView in the dialog is taken as the year wheel, which the final check on
        // start - 5 relies on.
        val years = picker.window!!.decorView.all(WheelView::class.java).first()
        years.tapRowsUp(5)
        picker.dismiss()
        birthday.tap(R.id.secondaryButton)
        // After a passing email check the loading count reaches 2; the taken-email test stays at
        // 1.
        waitUntil("the email check") { screen.viewModels().getLoadingCount().value == 2 }

        // 3: avatar from the image picker, name typed, save.
        val avatarPage = screen.page<AvatarFragment>()
        // The page's only ShapeableImageView opens the image picker.
        avatarPage.all(com.google.android.material.imageview.ShapeableImageView::class.java).single().performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The picker must be started with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).nextStartedActivity.action)
        // A temporary .jpg file with a few bytes is returned as the picked image's Uri.
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, 1, 2, 3, -1, -39)) }
        // The result is delivered against the request the avatar tap started.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        avatarPage.all(EditText::class.java).single().setText("Neo")
        avatarPage.all(android.widget.Button::class.java).single().performClick()

        // started() and waitUntil come from SignInActivityTest's companion object.
        waitUntil("MainActivity") { screen.started() != null }
        assertEquals(MainActivity::class.java.name, screen.started()!!.component?.className)
        val acc = server.store.byEmail("neo@example.com")!!
        assertEquals("Neo", acc.profile.alias)
        // birthday is stored in seconds, hence the multiplication by 1000L for Calendar.
        assertEquals(start - 5, Calendar.getInstance().apply { timeInMillis = acc.profile.birthday * 1000L }.get(Calendar.YEAR))
        // The city text must contain the name the geocoder shadow supplies; the message argument
        // shows the actual city on failure.
        assertTrue(acc.profile.city, acc.profile.city.contains("Austin"))
        // The uid saved in preferences must equal the new account's uid.
        assertEquals(acc.uid, PrefsUtils.getLong(App.app, "sp_key_uid"))
    }

    @Test
    fun takenEmailShowsTheServersMessageAndStaysOnPageTwo() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.page<LocationPermissionFragment>().tap(R.id.btnSecondary) // on without a location
        val page = screen.page<BirthdayFragment>()
        page.requireViewById<EditText>(R.id.emailInput).setText("emma@example.com")
        page.requireViewById<EditText>(R.id.passwordInput).setText("pw1")
        page.tap(R.id.secondaryButton)
        // Waits for any toast, then checks that it carries the server's message.
        waitUntil("the email check") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast())
        // The loading count stays at 1, below the 2 reached after a passing check.
        assertEquals(1, screen.viewModels().getLoadingCount().value)
    }

    @Test
    fun registeringWithoutAPhotoOrAPlaceEndsTheWait() {
        // Calls register() directly on the view model, with neither an avatar nor a location set.
        val vm = Robolectric.buildActivity(RegisterActivity::class.java).setup().get().viewModels()
        vm.register()
        // Without an avatar, the state is a Failure carrying this message.
        assertEquals("The avatar is required", (vm.getRegisterState().value as app.data.flows.Resource.Failure).error?.message)
        vm.getAvatarUri().set(Uri.fromFile(File("avatar.jpg")))
        // With an avatar but no location, the state is still a Failure, and the message comes as a
        // toast.
        vm.register()
        assertTrue(vm.getRegisterState().value is app.data.flows.Resource.Failure)
        assertEquals("The location is required", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Returns the activity-scoped view model, the same instance on each call.
     */
    private fun RegisterActivity.viewModels() =
        androidx.lifecycle.ViewModelProvider(this)[app.register.RegisterViewModel::class.java]

    /**
     * Collects this view and every descendant of type V, depth-first in child order; used for
     * dialog windows and page views alike.
     */
    private fun <V : View> View.all(type: Class<V>): List<V> {
        val out = ArrayList<V>()
        if (type.isInstance(this)) out.add(type.cast(this)!!)
        if (this is android.view.ViewGroup) for (i in 0 until childCount) out.addAll(getChildAt(i).all(type))
        return out
    }
}
