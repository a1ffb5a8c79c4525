/*
 * Base class for the card stack tests. Before each test it resets the server and signs in with a
 * real login through SignedIn.as_. It then opens MainActivity, finds the single CardSwipeView and
 * waits until the cards are loaded. After each test it closes every activity SignedIn opened.
 * Subclasses use me, main and stack, which are set in signIn before any test body runs.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.MatchFragmentBinding
import com.xbuddyfinder.widget.cardstackview.CardSwipeView
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Before
import testsupport.SignedIn
import testsupport.SignedIn.waitFor
import testsupport.all
import testsupport.OnServer

/** Signed in as Emma (a saved session from a real login), MainActivity open on the card stack with its cards. */
abstract class OnCardStack : OnServer() {
    /**
     * The signed-in member's uid. It is set in signIn and is the key for reading choices from the
     * server store.
     */
    protected var me = 0L
    protected lateinit var main: MainActivity
    protected lateinit var stack: CardSwipeView

    @Before
    fun signIn() {
        server.reset()
        me = SignedIn.as_("emma@example.com", "secret0")
        main = SignedIn.main()
        stack = main.window.decorView.all(CardSwipeView::class.java).single()
        // The stack loads its cards twice at start (its status layout's loading page and the first resume): a user's
        // first swipe comes once both have landed.
        val cards = DataBindingUtil.findBinding<MatchFragmentBinding>(stack)!!.viewModel!!
        // No child jobs left in the view model's scope means the second of the two loads has
        // finished too.
        waitFor("cards") { (stack.adapter?.itemCount ?: 0) > 0 && cards.viewModelScope.coroutineContext.job.children.none() }
    }

    @After
    fun close() = SignedIn.closeAll()
}
