package data

/** A login stored a new session: the sign-in screen closes. */
typealias SignInEvent = app.data.flows.AppEvent
