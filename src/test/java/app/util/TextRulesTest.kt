/*
 * Checks the highlightText extension on TextView and EmailValidator on ordinary addresses.
 */
package app.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextRulesTest {

    @Test
    fun everyMatchOfTheKeywordIsHighlightedAsWritten() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.text = "C++ or C++?"
        // The plus signs would act as quantifiers in a regular expression, so finding spans at 0
        // to 3 and 7 to 10 shows the keyword is matched literally.
        view.highlightText("C++", ForegroundColorSpan(0xFF905F98.toInt()))
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, Any::class.java)
        // Spans come back in no promised order, so they are sorted by start.
        assertEquals(listOf(0 to 3, 7 to 10), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun ordinaryAddressesAreValid() {
        assertTrue(EmailValidator.isValidEmail("first.last+news@example.com"))
        assertTrue(EmailValidator.isValidEmail("a_b-c@mail.example.org"))
    }
}
