/*
 * Tests three profile-editing screens in a signed-in session. Each screen is launched with the
 * extras it reads, driven by taps and checked for the result it sets. Profile options are fetched
 * before each test so the option lists have their labels and ids. The interest and multi-select
 * screens return ids separated by a comma and a space, with new picks after the preset ones. The
 * text screen enforces its length cap and closes on done, and a fourth screen must throw while it
 * is created.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.data.flows.DataRepository
import app.databinding.ContentInputActivityBinding
import app.databinding.HobbyEditBinding
import app.databinding.MultiSelectOptionActivityBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.BaseInfoEditActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.OptionMutliSelectActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.HobbyEditActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest

/** D5: the option and text screens, each opened by the Intent its code reads, each giving back its result. */
@RunWith(RobolectricTestRunner::class)
class OptionScreensTest : SignedInTest() {

    @Before
    fun optionCache() = runBlocking {
        // The profile options as the app caches them (the home screen does this at start).
        DataRepository().getProfileEditOption().collect { }
    }

    /**
     * Every screen is started on the App.app context with the given class as its component.
     */
    private fun intent(cls: Class<*>) = Intent(App.app, cls)

    @Test
    fun hobbyEditReturnsTheChosenInterestIds() {
        // Preset ids 101 and 104 arrive as one comma string, and the list fills asynchronously,
        // hence the wait.
        val screen = launch(HobbyEditActivity::class.java, intent(HobbyEditActivity::class.java).putExtra("ids", "101,104"))
        waitUntil("interests listed") { screen.binding<HobbyEditBinding>().recyclerView.childCount > 0 }
        tapText(screen, "Music")
        screen.binding<HobbyEditBinding>().ivBack.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Tapping Music adds 102 after the preset ids, so the result keeps insertion order, "101,
        // 104, 102", and the back button returns it with RESULT_OK.
        assertEquals("101, 104, 102", shadowOf(screen).resultIntent.getStringExtra("ids"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun optionMultiSelectReturnsOptionAndIds() {
        // optionId 6 must be titled Languages, and 602 starts selected.
        val screen = launch(OptionMutliSelectActivity::class.java,
            intent(OptionMutliSelectActivity::class.java).putExtra("optionId", 6).putExtra("ids", "602").putExtra("withAllBtn", true))
        val b = screen.binding<MultiSelectOptionActivityBinding>()
        assertEquals("Languages", b.tvAttrTitle.text.toString())
        waitUntil("options listed") { (b.rvOptions as RecyclerView).childCount > 0 }
        tapText(screen, "English")
        b.tvConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(6, shadowOf(screen).resultIntent.getIntExtra("optionId", 0))
        // English, 601, joins the preset 602 to give "602, 601", and optionId comes back
        // unchanged.
        assertEquals("602, 601", shadowOf(screen).resultIntent.getStringExtra("ids"))

        // "All" clears the single choices.
        val all = launch(OptionMutliSelectActivity::class.java,
            intent(OptionMutliSelectActivity::class.java).putExtra("optionId", 6).putExtra("ids", "602").putExtra("withAllBtn", true))
        all.binding<MultiSelectOptionActivityBinding>().btnAll.performClick()
        all.binding<MultiSelectOptionActivityBinding>().tvConfirm.performClick()
        // All followed by confirm must return an empty id string even though 602 was preset.
        assertEquals("", shadowOf(all).resultIntent.getStringExtra("ids"))
    }

    @Test
    fun contentInputShowsItsExtrasAndClosesOnDone() {
        val screen = launch(ContentInputActivity::class.java, intent(ContentInputActivity::class.java)
            .putExtra("title", "About me").putExtra("hint", "Say hi").putExtra("value", "Hello").putExtra("maxLength", 8))
        val b = screen.binding<ContentInputActivityBinding>()
        assertEquals("About me", b.titleText.text.toString())
        assertEquals("Hello", b.editText.text.toString())
        b.editText.setText("Hello there, all")
        // maxLength 8 cuts the 16-character text to its first eight characters, "Hello th".
        assertEquals("Hello th", b.editText.text.toString()) // maxLength
        b.doneText.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun baseInfoEditIsNotImplemented() {
        // As its code has it: the screen throws as soon as it is created.
        assertThrows(NotImplementedError::class.java) { launch(BaseInfoEditActivity::class.java) }
    }
}
