package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import com.xbuddyfinder.widget.cardstackview.CardSwipeView
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import standin.server.ApiServer
import testsupport.SignedIn
import testsupport.SignedIn.waitFor
import testsupport.all

/** Signed in as Emma (a saved session from a real login), MainActivity open on the card stack with its cards. */
abstract class OnCardStack {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }
    }

    protected var me = 0L
    protected lateinit var main: MainActivity
    protected lateinit var stack: CardSwipeView

    @Before
    fun signIn() {
        server.reset()
        me = SignedIn.as_("emma@example.com", "secret0")
        main = SignedIn.main()
        stack = main.window.decorView.all(CardSwipeView::class.java).single()
        waitFor("cards") { (stack.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun close() = SignedIn.closeAll()
}
