/*
 * Forwards every emitted Resource unchanged, but on Success it first removes the images whose id
 * equals photoId from the current user's image list and republishes that user through
 * CurrentUser.setUser.
 */
package app.data.flows

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import kotlinx.coroutines.flow.FlowCollector
import app.util.removeIf

class DelPhotoFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val photoId: Long
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<Any>
        // On success, drop the deleted photo from the current user's images
        if (resource is Resource.Success) {
            val xBuddyUser = CurrentUser.instance.userLiveData.value
            xBuddyUser?.xb_imageArray?.removeIf(ImageIdPredicate(photoId))
            CurrentUser.setUser(xBuddyUser)
        }
        // Emits after the cache update, so downstream observers already see the shortened image
        // list.
        downstream.emit(value)
    }
}
