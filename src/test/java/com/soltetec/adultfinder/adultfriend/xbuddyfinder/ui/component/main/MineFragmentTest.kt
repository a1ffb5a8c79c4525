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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInTest

/** B5: the Mine tab of a signed-in member, with counts from the server, and where each entry leads. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : SignedInTest() {

    @Test
    fun mineTabShowsProfileCountsAndOpensEachScreen() {
        val emma = uidOf("emma@example.com")
        // Two members like Emma, one visited her (the server's own state).
        listOf("liam@example.com", "olivia@example.com").forEach { server.store.choices.getOrPut(uidOf(it)) { LinkedHashMap() }[emma] = 1 }
        server.store.visits.getOrPut(emma) { LinkedHashSet() }.add(uidOf("noah@example.com"))
        signIn()
        val main = openMain()
        main.tab(3)
        val liked = main.requireViewById<TextView>(R.id.mineLiked)
        val visited = main.requireViewById<TextView>(R.id.mineVisited)
        waitUntil("counts") { liked.text.isNotEmpty() && visited.text.isNotEmpty() }

        assertEquals("Emma, " + server.store.user(emma).profile.age(), main.requireViewById<TextView>(R.id.mineNameAge).text.toString())
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.mineVerified).visibility) // verified 2
        assertEquals(View.GONE, main.requireViewById<View>(R.id.mineVip).visibility) // no purchase
        assertEquals("you liked 2 people", liked.text.toString())
        assertEquals("1 people visited you", visited.text.toString())

        val opened = mapOf(
            R.id.mineAvatar to EditPhotoActivity::class.java,
            R.id.mineRoot to EditProfileActivity::class.java,
            R.id.moreLayout to SettingActivity::class.java,
            R.id.mineMessage to VerificationActivity::class.java,
            R.id.mineLikes to UserTypeActivity::class.java,
            R.id.mineVisitors to LinksActivity::class.java,
            R.id.giftLayout to SubscribeActivity::class.java,
        )
        opened.forEach { (id, screen) ->
            main.requireViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }
}
