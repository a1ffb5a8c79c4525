/*
 * Serves the IM kit's user-info lookups by starting a background profile fetch from DataRepository
 * on the IO dispatcher and returning null at once.
 */
package ui.binding

import app.data.flows.DataRepository
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IMUserInfoProvider : UserDataProvider.UserInfoProvider {

    private val repository = DataRepository()

    private val scope = CoroutineScope(Dispatchers.IO)

    private fun requestUserInfo(uid: Long) {
        scope.launch {
            // emitted values are ignored
            repository.getUserProfile(uid).collect { }
        }
    }

    /**
     * A non-numeric userId makes toLong throw; this is caught and printed and no fetch starts.
     * Null is returned in both cases.
     */
    override fun getUserInfo(userId: String): UserInfo? {
        try {
            requestUserInfo(userId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
