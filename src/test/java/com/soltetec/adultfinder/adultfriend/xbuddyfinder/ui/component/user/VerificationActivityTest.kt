/*
 * Covers the verification screen that the Mine tab opens for a not-yet-verified user. Uploading a
 * selfie stores it as the account's verify image, shows a confirmation and goes back to
 * MainActivity. Signing out clears the saved token and starts LaunchActivity with a task-clearing
 * flag. openVerification signs in as that user, opens the Mine tab and follows the intent started
 * by mineVerify.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.view.View
import app.databinding.VerificationActivityBinding
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest

/** D4: verification from the Mine tab: a selfie uploaded and set as the verify image, or sign out. */
@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest : SignedInTest() {

    private fun openVerification(): VerificationActivity {
        signIn("liam@example.com", "secret1") // not verified
        val main = openMain()
        main.tab(3)
        main.requireViewById<View>(R.id.mineVerify).performClick()
        return follow(main, VerificationActivity::class.java)
    }

    @Test
    fun selfieIsUploadedSetAsVerifyImageThenMain() {
        val screen = openVerification()
        screen.binding<VerificationActivityBinding>().verifyButton.performClick()
        val bytes = pickPhoto(screen)
        val liam = server.store.user(uidOf("liam@example.com"))
        // The upload runs asynchronously, so the test waits for verifyImage to be set before
        // comparing the stored bytes with the picked ones.
        waitUntil("verify image set") { liam.verifyImage.isNotEmpty() }
        assertEquals(bytes.toList(), server.store.images[liam.verifyImage]!!.toList())
        assertEquals(1, liam.profile.verified) // waiting for review

        // answer runs inside runCatching, so a failure while the confirmation is not up yet counts
        // as false and waitUntil tries again.
        waitUntil("confirmation") { runCatching { answer(screen, "Your verification photo was uploaded.", "OK"); true }.getOrDefault(false) }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signOutEndsTheSessionAndOpensLaunch() {
        val screen = openVerification()
        screen.binding<VerificationActivityBinding>().signOutButton.performClick()
        answer(screen, "Do you want to log out?", "OK")
        // An empty stored token shows that the sign-out cleared the session.
        assertEquals("", PrefsUtils.getString(App.app, "sp_key_token"))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, next?.component?.className)
        // The LaunchActivity intent must carry FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(next.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
