package flows

import com.xbuddyfinder.bus.core.LiveEvent

/** The locally kept user list (type 99) changed and reloads. */
class ReloadEvent : LiveEvent
