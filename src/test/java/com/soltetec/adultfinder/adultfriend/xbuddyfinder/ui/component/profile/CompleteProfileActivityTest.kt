package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BirthdayFragmentBinding
import app.databinding.CompleteProfileSummaryBinding
import app.databinding.HeightFragmentBinding
import app.databinding.InterestFragmentBinding
import app.databinding.MultiOptionFragmentBinding
import app.databinding.ProfileNameFragmentBinding
import app.databinding.SingleOptionFragmentBinding
import app.profile.HeightFragment
import app.profile.InterestsFragment
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.VerificationActivity
import com.widget.view.WheelView
import editor.SummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest

/** D2: the field pages, opened as the profile editor opens them (an Intent with the field's optionId). */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileActivityTest : SignedInTest() {

    private fun page(optionId: Int): CompleteProfileActivity {
        openMain() // the signed-in home loads the own profile and the option cache
        // Waits until loadOpById(3) returns a row, after which the cache counts as loaded.
        waitUntil("option cache") { AppDatabase.instance.getPageDao().loadOpById(3) != null }
        return launch(CompleteProfileActivity::class.java, Intent(App.app, CompleteProfileActivity::class.java).putExtra("optionId", optionId))
    }

    /**
     * Throws if the container holds no fragment.
     */
    private fun CompleteProfileActivity.current() = supportFragmentManager.findFragmentById(R.id.container)!!

    /**
     * Returns the binding of the current fragment's root. The caller picks the binding type, and a
     * wrong type fails with ClassCastException where the result is used.
     */
    private fun <B : ViewDataBinding> CompleteProfileActivity.binding(): B = DataBindingUtil.getBinding(current().requireView())!!

    /**
     * Pre-order depth-first search: checks the view itself, then each child's subtree in child
     * order, and returns the first match or null.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /** A finger drag up the wheel: later items come to the middle. */
    private fun spin(wheel: View) {
        // All three events share one timestamp t; y goes from 0 to -300 and the finger lifts at
        // -300.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -300f, MotionEvent.ACTION_UP to -300f)
            .forEach { (a, y) -> wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 10f, y, 0)) }
    }

    @Test
    fun walkOfMissingFieldsSavesEachPageAndEndsAtVerification() {
        val liam = server.store.user(uidOf("liam@example.com")).profile // verified 0
        // Emptying height, interests and summary adds those pages to the walk.
        liam.height = ""; liam.interests_ids = ""; liam.summary = ""
        signIn("liam@example.com", "secret1")
        val screen = page(22)
        val me = { CurrentUser.userLiveData.value!! }
        // Each save edits the own profile in place, and MainActivity then reloads it from the server; a user reading
        // the next page lets that reload land (a late one would bring back the field the next save fills).
        var edited = me()
        // Waits for the save and for a new CurrentUser object, then stores that object as edited,
        // so the next save's wait needs yet another reload.
        fun saved(what: String, done: () -> Boolean) = waitUntil(what) { done() && me() !== edited }.also { edited = me() }

        // The walk counts the birthday as saved only once it differs from this value after the
        // spin.
        val oldBirthday = liam.birthday
        spin(screen.current().requireView().first(WheelView::class.java)!!)
        screen.binding<BirthdayFragmentBinding>().btnSave.performClick()
        saved("birthday saved") { liam.birthday != oldBirthday && me().xb_birthday == liam.birthday }

        waitUntil("height page") { screen.current() is HeightFragment }
        spin(screen.current().requireView().first(WheelView::class.java)!!)
        screen.binding<HeightFragmentBinding>().btnSave.performClick()
        // Height is stored as one digit, a comma and more digits; the regex checks that shape, not
        // which value was picked.
        saved("height saved") { liam.height.matches(Regex("\\d,\\d+")) }

        waitUntil("interests page") { screen.current() is InterestsFragment }
        tapText(screen, "Travel"); tapText(screen, "Yoga")
        screen.binding<InterestFragmentBinding>().btnSave.performClick()
        // Interest ids are stored as a comma list with no spaces, while the languages below are
        // stored with a space after the comma.
        saved("interests saved") { liam.interests_ids == "101,112" && me().xb_interests_ids == "101,112" }

        waitUntil("languages page") { screen.current() is ProfileMultiOptionFragment }
        tapText(screen, "English"); tapText(screen, "French")
        screen.binding<MultiOptionFragmentBinding>().btnSave.performClick()
        saved("languages saved") { liam.languages_ids == "601, 603" }

        waitUntil("summary page") { screen.current() is SummaryFragment }
        screen.current().requireView().first(EditText::class.java)!!.setText("Climber and cook.")
        screen.binding<CompleteProfileSummaryBinding>().saveButton.performClick()
        // No saved() is used here, because no later save needs to wait for this page's reload.
        waitUntil("summary saved") { liam.summary == "Climber and cook." && me().xb_summary == "Climber and cook." }

        // Every field filled and not verified: the walk ends at verification.
        waitUntil("walk ended") { screen.isFinishing }
        // nextStartedActivity returns the Intent the finishing screen started, which must target
        // VerificationActivity.
        assertEquals(VerificationActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun singleOptionAndNamePagesSaveAndMoveOn() {
        val emma = server.store.user(uidOf("emma@example.com")).profile // verified 2, languages missing
        signIn()
        // Option 3 opens a single-option page; picking Athletic stores 302 as bodytype_id.
        val single = page(3)
        tapText(single, "Athletic")
        single.binding<SingleOptionFragmentBinding>().btnSave.performClick()
        waitUntil("body type saved") { emma.bodytype_id == 302 && CurrentUser.userLiveData.value!!.xb_bodytype_id == 302 }
        // This account still lacks languages, so after the save the activity shows the
        // multi-option page.
        waitUntil("next missing field") { single.current() is ProfileMultiOptionFragment }

        // The name page (optionId 16) opens prefilled with the stored alias.
        val name = launch(CompleteProfileActivity::class.java, Intent(App.app, CompleteProfileActivity::class.java).putExtra("optionId", 16))
        val edit = name.current().requireView().first(EditText::class.java)!!
        assertEquals("Emma", edit.text.toString())
        edit.setText("Emma Rose")
        name.binding<ProfileNameFragmentBinding>().btnSave.performClick()
        waitUntil("name saved") { emma.alias == "Emma Rose" && CurrentUser.userLiveData.value!!.xb_alias == "Emma Rose" }
        // Languages are still missing, so saving the name does not end the walk at verification.
        assertNotEquals(VerificationActivity::class.java.name, shadowOf(name).nextStartedActivity?.component?.className)
        assertTrue(name.current() is ProfileMultiOptionFragment)
    }

    @Test
    fun pagesKeepTheirOwnChoiceOverAStoredValueTheyCannotShow() {
        val emma = server.store.user(uidOf("emma@example.com")).profile
        // A zero birthday and a height of 9,9 are stored values the pages cannot show on their
        // wheels.
        emma.birthday = 0
        emma.height = "9,9"
        signIn()
        val height = page(24)
        height.binding<HeightFragmentBinding>().btnSave.performClick() // nothing picked, nothing sent
        assertTrue(height.current() is HeightFragment)
        // The stored height is left unchanged and the page stays on HeightFragment.
        assertEquals("9,9", emma.height)

        val screen = launch(CompleteProfileActivity::class.java, Intent(App.app, CompleteProfileActivity::class.java).putExtra("optionId", 22))
        // Saving with nothing picked still sends a birthday, taken from the page's own starting
        // choice.
        screen.binding<BirthdayFragmentBinding>().btnSave.performClick()
        waitUntil("birthday saved") { emma.birthday != 0L }
        val year = java.util.Calendar.getInstance()[java.util.Calendar.YEAR]
        // birthday is stored in seconds, so it is multiplied by 1000 for Calendar. In a year Y,
        // the saved year is expected to be Y - 18.
        assertEquals(year - 18, java.util.Calendar.getInstance().apply { timeInMillis = emma.birthday * 1000 }[java.util.Calendar.YEAR])
    }
}
