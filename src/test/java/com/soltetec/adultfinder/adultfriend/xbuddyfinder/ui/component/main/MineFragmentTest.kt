/*
 * Tests the Mine tab of a signed-in member in two cases run by one helper: a verified non-VIP and
 * an unverified VIP. The server is seeded directly with two likes by her, one like of her and one
 * visit. The helper then opens tab 3 and waits for the counts. It checks the name and age, the
 * verified and VIP badges, and the count texts. Then it taps each entry that must be shown and
 * checks which activity it starts.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.View
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.setting.SettingActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.EditPhotoActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.EditProfileActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.VerificationActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest

/** B5: the Mine tab of a signed-in member, with counts from the server, and where each entry leads. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : SignedInTest() {

    @Test
    fun mineTabShowsProfileCountsAndOpensEachScreen() = mineTab(vip = false)

    @Test
    fun unverifiedVipMemberReachesVerifyButNotUpgrade() = mineTab(vip = true)

    /**
     * vip switches both the seed and the expected result: badges, upgrade or verify entry, and the
     * entry list.
     */
    private fun mineTab(vip: Boolean) {
        val emma = uidOf("emma@example.com")
        // Emma likes two members, one member likes her and one visited her (the server's own state).
        server.store.choices.getOrPut(emma) { LinkedHashMap() }.putAll(listOf("liam@example.com", "olivia@example.com").associate { uidOf(it) to 1 })
        server.store.choices.getOrPut(uidOf("ava@example.com")) { LinkedHashMap() }[emma] = 1
        server.store.visits.getOrPut(emma) { LinkedHashSet() }.add(uidOf("noah@example.com"))
        // The second member is a VIP whose verification is still to do (0); Emma is verified (2).
        if (vip) server.store.user(emma).profile.apply { vip_expire_time = System.currentTimeMillis() / 1000 + 86400; verified = 0 }
        signIn()
        val main = openMain()
        main.tab(3)
        val liked = main.requireViewById<TextView>(R.id.mineLiked)
        val visited = main.requireViewById<TextView>(R.id.mineVisited)
        // Both counts come from the server asynchronously, so the test polls until both texts are
        // set.
        waitUntil("counts") { liked.text.isNotEmpty() && visited.text.isNotEmpty() }

        assertEquals("Emma, " + server.store.user(emma).profile.age(), main.requireViewById<TextView>(R.id.mineNameAge).text.toString())
        assertEquals(if (vip) View.GONE else View.VISIBLE, main.requireViewById<View>(R.id.mineVerified).visibility)
        // Exactly one badge is visible: the verified badge for the first case, the VIP badge for
        // the second.
        assertEquals(if (vip) View.VISIBLE else View.GONE, main.requireViewById<View>(R.id.mineVip).visibility)
        assertEquals("you liked 2 people", liked.text.toString())
        assertEquals("1 people visited you", visited.text.toString())

        // Mutable so the entry that depends on the case can be added below.
        val opened = mutableMapOf(
            R.id.mineAvatar to EditPhotoActivity::class.java,
            R.id.mineEditProfile to EditProfileActivity::class.java,
            R.id.moreLayout to SettingActivity::class.java,
            R.id.mineYouLiked to UserTypeActivity::class.java,
            R.id.mineVisitors to LinksActivity::class.java,
        )
        // The upgrade entry is for members without VIP, the verify entry for the unverified.
        assertEquals(!vip, main.requireViewById<View>(R.id.mineUpgrade).isShown)
        assertEquals(vip, main.requireViewById<View>(R.id.mineVerify).isShown)
        if (vip) opened[R.id.mineVerify] = VerificationActivity::class.java else opened[R.id.mineUpgrade] = SubscribeActivity::class.java
        opened.forEach { (id, screen) ->
            val entry = main.requireViewById<View>(id)
            // A height above zero shows the entry is laid out, not just flagged visible.
            assertTrue(entry.isShown && entry.height > 0)
            entry.performClick()
            // nextStartedActivity consumes each start, so every click is checked against its own
            // intent.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }
}
