/*
 * Signs in through SignedIn, waits for the card stack to fill according to the saved gender
 * preference, opens the filter dialog from the filter button and switches the choice to both. The
 * dialog's layoutContent children are read by position (1, 2 and 3 for Men, Women and Both), so
 * the test depends on that child order. The save is checked in two places: in the store's
 * preference map, read under its monitor, and in the new card count. close() calls
 * SignedIn.closeAll after each test.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search

import android.view.View
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.xbuddyfinder.widget.cardstackview.CardSwipeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignedIn
import testsupport.SignedIn.waitFor
import testsupport.all
import testsupport.OnServer

/** B2: the filter icon on the card stack opens the saved preference; a change is saved and the cards reload. */
@RunWith(RobolectricTestRunner::class)
class FilterDialogTest : OnServer() {
    @After
    fun close() = SignedIn.closeAll()

    @Test
    fun savedGenderChangeReloadsTheCards() {
        server.reset()
        val me = SignedIn.as_("emma@example.com", "secret0")
        val main: MainActivity = SignedIn.main()
        val stack = main.window.decorView.all(CardSwipeView::class.java).single()
        waitFor("cards") { stack.adapter?.itemCount == 6 } // men, as her saved preference says

        main.requireViewById<View>(R.id.btnFilter).performClick()
        val dialog = main.window.decorView.all(FilterDialog::class.java).single()
        val men = dialog.binding.layoutContent.getChildAt(1)
        val both = dialog.binding.layoutContent.getChildAt(3)
        // Waits until the dialog has loaded the saved preference and marked Men as selected.
        waitFor("preference") { men.isSelected }
        val words = listOf(men, dialog.binding.layoutContent.getChildAt(2), both, dialog.binding.btnConfirm)
        assertEquals(listOf("Men", "Women", "Both", "Save"), words.map { (it as TextView).text.toString() })

        both.performClick()
        SignedIn.idle()
        // Selection is exclusive: picking Both deselects Men.
        assertTrue(both.isSelected && !men.isSelected)
        dialog.binding.btnConfirm.performClick()
        // The card count rises from 6 to 11 once the saved choice reloads the stack.
        waitFor("saved and reloaded") { stack.adapter?.itemCount == 11 }
        // Read under the store's monitor; the Both choice is saved as "156,157".
        assertEquals("156,157", synchronized(server.store) { server.store.preferences[me]!!["seek_gender"] })
        // Saving also dismisses the dialog.
        assertTrue(dialog.isDismiss)
    }
}
