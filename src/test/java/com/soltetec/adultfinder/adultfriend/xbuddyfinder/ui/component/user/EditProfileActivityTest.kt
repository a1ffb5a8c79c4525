/*
 * Tests the own-profile editor opened from the Mine tab. One test covers the option labels and
 * interests it shows, a field opening its option page, and the city saved from a device location
 * fix. The other covers the photo viewer, which promotes, deletes and adds photos. AustinGeocoder
 * is installed as a Robolectric shadow through @Config, so every Geocoder lookup in the app
 * returns one Austin address carrying the requested coordinates. openEditor waits until option 3
 * is in AppDatabase before opening the editor, so that option data is stored locally when the
 * editor reads it.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.server.Photo
import testsupport.SignedInTest
import java.io.File
import java.util.Locale

/** D1: the own profile editor, opened from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EditProfileActivityTest.AustinGeocoder::class])
class EditProfileActivityTest : SignedInTest() {

    /** The device's geocoder: every fix is in Austin. */
    @Implements(Geocoder::class)
    class AustinGeocoder {
        /**
         * Robolectric calls this in place of the real lookup. max is ignored and exactly one
         * address is always returned.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.US).apply {
                countryName = "United States"; adminArea = "Texas"; locality = "Austin"
                // Echoing the inputs lets the test check the saved latitude against the fix.
                this.latitude = latitude; this.longitude = longitude
            })
    }

    private fun openEditor(): Pair<MainActivity, EditProfileActivity> {
        signIn()
        val main = openMain()
        // The option cache fills asynchronously after sign-in, so the test waits for row 3 before
        // moving on.
        waitUntil("option cache") { AppDatabase.instance.getPageDao().loadOpById(3) != null }
        main.tab(3)
        main.requireViewById<android.view.View>(R.id.mineEditProfile).performClick()
        return main to follow(main, EditProfileActivity::class.java)
    }

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun fieldsShowCachedLabelsOpenTheirPagesAndCityIsSavedFromLocation() {
        val (_, editor) = openEditor()
        assertEquals("Slim", editor.text(R.id.tvBodyType))
        assertEquals("Single", editor.text(R.id.tvRelation))
        assertEquals("Woman", editor.text(R.id.tvGender))
        assertEquals("Never", editor.text(R.id.tvSmoking))
        val interests = editor.requireViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView lays its children out asynchronously, so the test waits for the two
        // interest views.
        waitUntil("interests laid out") { interests.childCount == 2 }
        assertEquals(listOf("Travel", "Cooking"), (0 until interests.childCount).map { (interests.getChildAt(it) as TextView).text.toString() })

        editor.requireViewById<TextView>(R.id.tvBodyType).performClick()
        val page = shadowOf(editor).nextStartedActivity
        assertEquals(CompleteProfileActivity::class.java.name, page.component?.className)
        // The body-type page receives optionId 3, the same row the test waited for in the cache.
        assertEquals(3, page.getIntExtra("optionId", 0))

        // City: location permission held, the device reports a fix, the place is saved on the server.
        shadowOf(App.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = App.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The fix is sent after the tap, once the editor has asked for a location.
        editor.requireViewById<TextView>(R.id.tvLocation).performClick()
        shadowOf(lm).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.2672; longitude = -97.7431; time = System.currentTimeMillis()
        })
        val me = server.store.user(uidOf("emma@example.com")).profile
        // The saved description joins locality, admin area and country from the shadow geocoder,
        // giving "Austin, Texas, United States".
        waitUntil("location saved") { me.position_desc == "Austin, Texas, United States" && me.latitude == 30.2672 }
        assertEquals("Austin, Texas, United States", editor.text(R.id.tvLocation))
    }

    @Test
    fun photoViewerSetsProfileDeletesAndPickerAdds() {
        val emma = uidOf("emma@example.com")
        val me = server.store.user(emma).profile
        // The first photo is added before the second, so the server order starts as first, second.
        val first = Photo(server.store.newId(), emma, server.store.saveImage(byteArrayOf(1)), 6)
        val second = Photo(server.store.newId(), emma, server.store.saveImage(byteArrayOf(2)), 5)
        me.imageArray.addAll(listOf(first, second))
        val (_, editor) = openEditor()
        val grid = editor.requireViewById<RecyclerView>(R.id.rvHeadImg)
        // With two photos the grid lays out six tiles, so it has tiles beyond the photos.
        waitUntil("photos laid out") { grid.childCount == 6 }

        grid.getChildAt(1).performClick() // the second photo in the viewer
        editor.requireViewById<android.view.View>(R.id.more).performClick()
        tapText(editor, "Use as profile picture")
        // Choosing the second photo as the profile picture moves it to the front of the server
        // list.
        waitUntil("new profile photo") { me.imageArray.map { it.id } == listOf(second.id, first.id) }

        // After the refresh, slot 1 holds the first photo.
        waitUntil("grid refreshed") { grid.getChildAt(1).findViewById<TextView>(R.id.text)?.text?.toString() == "${first.id}" }
        grid.getChildAt(1).performClick()
        editor.requireViewById<android.view.View>(R.id.more).performClick()
        tapText(editor, "Delete photo")
        waitUntil("photo deleted") { me.imageArray.map { it.id } == listOf(second.id) }

        // A slot with no text label is the add tile.
        waitUntil("add tile") { grid.getChildAt(1).findViewById<TextView>(R.id.text) == null }
        grid.getChildAt(1).performClick()
        val bytes = pickPhoto(editor)
        waitUntil("photo added") { me.imageArray.size == 2 }
        // The new photo is the one that is not second, and the bytes stored under its url must be
        // the ones the picker returned.
        assertEquals(bytes.toList(), server.store.images[me.imageArray.last { it.id != second.id }.url]!!.toList())
    }
}
