/*
 * Types that are posted on and observed through the app's LiveEvent bus. Most carry no fields, so
 * observers react to the class alone; ProfileUpdatedEvent and UserActionEvent carry the affected
 * uid and optional values. LocationEvent is the same class as RefreshEvent, so observers of either
 * receive the same posts.
 */
package app.data.flows

import com.xbuddyfinder.bus.core.LiveEvent

/** Posted on XBuddyEventBus after a login stored a new session. */
class AppEvent : LiveEvent

/** The search preference was saved; lists reload. */
class FilterChangedEvent : LiveEvent

/** VIP was granted (payment, restore); CurrentUser counts as VIP from then on. */
class LikeEvent : LiveEvent

/** Posted to end the session: App disconnects IM, CurrentUser drops the user. */
class LogoutEvent : LiveEvent

/** Location settings were turned on (activity result 988). */
class RefreshEvent : LiveEvent

/** The same event, as the register location step observes it. */
typealias LocationEvent = RefreshEvent

/** The profile of uid changed on the server. */
class ProfileUpdatedEvent(val uid: Long?) : LiveEvent

/** A like (1), pass (2) or block (3) on uid, from the detail screen. */
class UserActionEvent(val uid: Long, val action: Int?, val count: Int? = null) : LiveEvent

class RegisterSuccessEvent : LiveEvent

/** A like answered with a match. */
class SelectMatchedEvent : LiveEvent
