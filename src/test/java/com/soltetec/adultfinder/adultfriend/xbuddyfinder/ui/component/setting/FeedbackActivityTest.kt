package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.setting

import android.view.View
import android.widget.EditText
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedIn
import testsupport.all
import testsupport.text
import testsupport.OnServer

/** E3: settings → feedback: title + text sent to the server, its message, then the screen closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest : OnServer() {
    /**
     * Set in fresh() before each test; it is 0 only until then.
     */
    private var uid = 0L

    @Before
    fun fresh() {
        server.reset()
        uid = SignedIn.as_("emma@example.com", "secret0")
    }

    @After
    fun close() = SignedIn.closeAll()

    private fun openFeedback(): FeedbackActivity {
        val main = SignedIn.main()
        main.requireViewById<View>(R.id.tabMine).performClick()
        // Idling lets the tab switch finish before moreLayout is clicked.
        SignedIn.idle()
        main.requireViewById<View>(R.id.moreLayout).performClick()
        val settings = SignedIn.start(SettingActivity::class.java, shadowOf(main).nextStartedActivity)
        settings.requireViewById<View>(R.id.btnFeedback).performClick()
        return SignedIn.start(FeedbackActivity::class.java, shadowOf(settings).nextStartedActivity)
    }

    private fun FeedbackActivity.send(title: String, detail: String) {
        requireViewById<EditText>(R.id.editTitle).setText(title)
        requireViewById<EditText>(R.id.editDetail).setText(detail)
        requireViewById<View>(R.id.btnDone).performClick()
        SignedIn.idle()
    }

    @Test
    fun feedbackIsSentThenTheScreenCloses() {
        val feedback = openFeedback()
        feedback.send("Search", "The nearby list is empty")
        val thanks = feedback.getString(R.string.feedback_success)
        SignedIn.waitFor("the thank-you message") { feedback.window.decorView.all(android.widget.TextView::class.java).any { it.isShown && it.text.toString() == thanks } }
        // Feedback is stored as a report whose about is -1, with the title as its type and the
        // text as its content.
        val report = server.store.reports.single()
        assertEquals(uid, report.from)
        assertEquals(-1L, report.about)
        assertEquals("Search", report.type)
        assertEquals("The nearby list is empty", report.content)
        // The screen stays open until OK is tapped on the thank-you message.
        assertFalse(feedback.isFinishing)
        feedback.window.decorView.text(feedback.getString(android.R.string.ok)).performClick()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun emptyTitleOrDetailIsCaughtBeforeSending() {
        val feedback = openFeedback()
        feedback.send("", "text")
        // The lookup itself is the check, and its result is unused; the message for the missing
        // title must be on screen.
        feedback.window.decorView.text(feedback.getString(R.string.feedback_title_needed))
        // OK closes the first message before the second attempt.
        feedback.window.decorView.text(feedback.getString(android.R.string.ok)).performClick()
        feedback.send("Title", "")
        feedback.window.decorView.text(feedback.getString(R.string.msg_detail_require))
        // The sleep and the idle give any request time to arrive before the store is checked to be
        // empty.
        Thread.sleep(300)
        SignedIn.idle()
        assertTrue(server.store.reports.isEmpty())
        assertFalse(feedback.isFinishing)
    }
}
