/*
 * Drives the settings screen end to end under Robolectric against the test server from OnServer.
 * Each test signs in a fresh user, opens settings from the Mine tab of MainActivity, taps buttons,
 * and then checks both the intents that were started and the state the server stored. fresh resets
 * the server and posts a LogoutEvent before signing in. close clears PlayStore purchases, closes
 * the signed-in screens and posts another LogoutEvent, so no session or VIP flag carries into the
 * next test. The click and tapOk helpers idle after every tap, so dialogs and asynchronous answers
 * are in place before the next assertion runs.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.setting

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.data.flows.LogoutEvent
import app.util.PrefsUtils
import com.android.billingclient.api.Purchase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.billing.PlayStore
import testsupport.SignedIn
import testsupport.all
import testsupport.text
import testsupport.OnServer

/** E2: Mine tab → settings: logout, delete account with the password, restore, links, feedback/subscribe. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : OnServer() {
    /**
     * Id of the account that fresh signs in; the tests use it to look that account up in
     * server.store.accounts.
     */
    private var uid = 0L
    /**
     * Kept as a field so the logout test can read MainActivity's next started activity and check
     * that it is finishing.
     */
    private lateinit var main: MainActivity

    @Before
    fun fresh() {
        server.reset()
        // CurrentUser outlives a test: the previous test's user signs out (a LikeEvent there sets VIP for its session).
        XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
        uid = SignedIn.as_("emma@example.com", "secret0")
    }

    @After
    fun close() {
        PlayStore.purchases.clear()
        SignedIn.closeAll()
        // The user signs out: a restored purchase's LikeEvent made CurrentUser VIP for this session only.
        XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
        SignedIn.idle()
    }

    /**
     * Taps tabMine and idles so the Mine tab is shown, then taps moreLayout. The Intent that
     * MainActivity recorded is handed to SignedIn.start, so SettingActivity is built from the
     * app's own intent.
     */
    private fun openSettings(): SettingActivity {
        main = SignedIn.main()
        main.requireViewById<View>(R.id.tabMine).performClick()
        SignedIn.idle()
        main.requireViewById<View>(R.id.moreLayout).performClick()
        return SignedIn.start(SettingActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /**
     * Returns the next Intent this activity started, or null if the tap started none. Reading it
     * consumes it, so a later call sees only newer starts.
     */
    private fun SettingActivity.click(id: Int): Intent? {
        requireViewById<View>(id).performClick()
        SignedIn.idle()
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Finds the view whose text is the platform OK string, which is the confirm button of the
     * dialog on screen, and taps it.
     */
    private fun SettingActivity.tapOk() {
        window.decorView.text(getString(android.R.string.ok)).performClick()
        SignedIn.idle()
    }

    @Test
    fun logoutClearsTheSessionAndSendsToSignIn() {
        val settings = openSettings()
        settings.click(R.id.btnLogout)
        settings.window.decorView.text(settings.getString(R.string.msg_logout))
        settings.tapOk()
        assertTrue(settings.isFinishing)
        // An empty value under sp_key_token is how the test sees that the saved session was
        // cleared.
        assertEquals("", PrefsUtils.getString(App.app, "sp_key_token"))
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }

    /**
     * Deleting takes two dialogs: the warning is confirmed with OK, then the password goes into
     * the latest dialog's edit field and done is tapped. Nothing here waits for the result;
     * callers wait for the toast or for the next activity.
     */
    private fun deleteWith(settings: SettingActivity, password: String) {
        settings.click(R.id.btnDeleteAccount)
        settings.window.decorView.text(settings.getString(R.string.tip_delete_account))
        settings.tapOk()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<EditText>(R.id.edit).setText(password)
        dialog.requireViewById<View>(R.id.done).performClick()
    }

    @Test
    fun deleteAccountTakesTheRightPasswordOnly() {
        val settings = openSettings()
        deleteWith(settings, "wrong")
        // A wrong password is only refused: the account stays undeleted and no activity is
        // started.
        SignedIn.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Wrong password" }
        assertFalse(server.store.accounts[uid]!!.deleted)
        assertNull(shadowOf(settings).nextStartedActivity)

        // The same screen is reused, so a refused attempt must not block a later correct one.
        deleteWith(settings, "secret0")
        // peekNextStartedActivity waits without consuming the intent, so the next line can still
        // read it.
        SignedIn.waitFor("back to launch") { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(LaunchActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(server.store.accounts[uid]!!.deleted)
        assertEquals("", PrefsUtils.getString(App.app, "sp_key_token"))
    }

    @Test
    fun restoreWithNoPurchaseSendsNothing() {
        val settings = openSettings()
        settings.click(R.id.btnRestore)
        // The restore is taken as finished once no PopupBaseView in the window is showing. With no
        // purchase in PlayStore, no order reaches the server and VIP stays off.
        SignedIn.waitFor("the store's answer") { settings.window.decorView.all(com.xbuddyfinder.widget.popup.core.PopupBaseView::class.java).none { it.isShow } }
        assertTrue(server.store.orders.isEmpty())
        assertFalse(server.store.accounts[uid]!!.profile.isVip())
    }

    @Test
    fun restoreReportsTheStoresPurchaseAndTheServerExtendsVip() {
        // One purchase sits in PlayStore's list before settings opens, so the restore finds it and
        // reports it to the server.
        PlayStore.purchases.add(Purchase("""{"orderId":"GPA.3301-0001","productId":"xbuddy_vip_3m","purchaseToken":"tok-1","purchaseState":0}""", "sig"))
        val settings = openSettings()
        settings.click(R.id.btnRestore)
        SignedIn.waitFor("the restore message") { settings.window.decorView.all(android.widget.TextView::class.java).any { it.isShown && it.text.toString() == settings.getString(R.string.restore_success) } }
        // single() also fails unless exactly one order was recorded.
        assertEquals("paid", server.store.orders.values.single().status)
        // vip_expire_time is in seconds, so now in milliseconds is divided by 1000 and 80 days is
        // 80 * 86400 seconds. The server must push the expiry more than 80 days past now.
        assertTrue(server.store.accounts[uid]!!.profile.vip_expire_time > System.currentTimeMillis() / 1000 + 80 * 86400)
        // Once the user is VIP, the subscribe button is hidden.
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.btnSubscribe).visibility)
    }

    @Test
    fun linksAndScreensOpen() {
        val settings = openSettings()
        // Each click consumes its own intent, so each of the four checks below reads the intent of
        // its own tap.
        val privacy = settings.click(R.id.btnPrivacy)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("http://www.sample-app.example/privacy.html", privacy.dataString)
        assertEquals("http://www.sample-app.example/terms.html", settings.click(R.id.btnTerms)!!.dataString)
        assertEquals(FeedbackActivity::class.java.name, settings.click(R.id.btnFeedback)!!.component?.className)
        assertEquals(SubscribeActivity::class.java.name, settings.click(R.id.btnSubscribe)!!.component?.className)
    }
}
