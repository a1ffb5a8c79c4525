/*
 * Intercepts login results on their way downstream. A Success with data saves the token, refresh
 * token, email and uid through the application's putString and putLong helpers, then posts an
 * AppEvent on the event bus. Every value, Failure included, is then forwarded unchanged.
 */
package app.data.flows

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import com.xbuddyfinder.bus.XBuddyEventBus
import kotlinx.coroutines.flow.FlowCollector
import app.util.putLong
import app.util.putString

class DoLoginFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val email: String
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val resource = value as Resource<UserTokenBean>
        // On success, store the session data and announce the login
        if (resource is Resource.Success<UserTokenBean>) {
            // A Success with null data saves nothing and posts no event.
            resource.data?.run {
                App.app.putString("sp_key_token", xb_token)
                App.app.putString("sp_key_refresh_token", xb_refreshToken)
                App.app.putString("sp_key_email", email)
                App.app.putLong("sp_key_uid", xb_uid)
                XBuddyEventBus.get(AppEvent::class.java).post(AppEvent())
            }
        }
        // Forwarding happens after saving, so downstream code can already read the stored token.
        downstream.emit(value)
    }
}
