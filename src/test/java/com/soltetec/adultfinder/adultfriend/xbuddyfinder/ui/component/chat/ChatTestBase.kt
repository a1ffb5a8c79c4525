/*
 * Base for chat tests, built on SignedInTest. Before each test it empties the IM center and turns
 * SendInterceptor suppression off, so messages and interception from an earlier test cannot carry
 * over. The helpers read and set member state directly in the server store and search view trees
 * for shown text.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import icebreaker.SendInterceptor
import io.rong.imkit.IMCenter
import org.junit.Before
import testsupport.SignedInTest

/** Chat tests: the shared signed-in base, an empty IM stand-in, and member choices set on the server. */
abstract class ChatTestBase : SignedInTest() {
    @Before
    fun freshChat() {
        IMCenter.getInstance().clear()
        SendInterceptor.suppressed = false
    }

    fun alias(email: String) = server.store.byEmail(email)!!.profile.alias

    /** [from] likes [to] (state on the server, as another member's like leaves it). */
    fun like(from: String, to: String) = synchronized(server.store) {
        // Records choice value 1 from one uid to the other and creates the per-member map on first
        // use; holding the store's monitor keeps the write from racing other code that
        // synchronizes on the store.
        server.store.choices.getOrPut(uidOf(from)) { LinkedHashMap() }[uidOf(to)] = 1
    }

    /** MainActivity once the IM stand-in connected with the server's chat token too. */
    fun openMainConnected(): MainActivity = openMain().also {
        // A non-null userId is taken as the sign that the IM connection is made.
        waitUntil("chat connection") { IMCenter.getInstance().userId != null }
    }

    /** The shown TextViews of a view tree whose text is [text]. */
    fun View.texts(text: String): List<TextView> = when {
        // A matching shown TextView is returned without searching further, since TextView is not a
        // ViewGroup; a hidden match gives an empty list.
        this is TextView && this.text.toString() == text && isShown -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(text) }
        else -> emptyList()
    }
}
