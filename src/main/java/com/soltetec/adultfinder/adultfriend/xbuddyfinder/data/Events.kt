/*
 * Typealiases reuse the flow events under home-screen names. Since XBuddyEventBus channels are
 * looked up by class, an alias shares its channel with the original.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data

import app.data.flows.LogoutEvent
import app.data.flows.RefreshEvent
import com.xbuddyfinder.bus.core.LiveEvent

typealias HomeRefreshEvent = RefreshEvent

/** A session end (logout or server code 1003/1009) sends the home screen back to sign-in. */
typealias SignInRequiredEvent = LogoutEvent

/** Shows the new-message pop on the home screen. */
class MsgPopEvent : LiveEvent

/** Drops uid from the card stack. */
class RemoveUserEvent(val uid: Long) : LiveEvent
