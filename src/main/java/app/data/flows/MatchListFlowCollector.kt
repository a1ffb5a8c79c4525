/*
 * For each user in the emitted list, puts the uid, alias and first image URL into the RongIM user
 * info cache, then forwards the value unchanged. This lets chat screens show names and avatars for
 * matched users.
 */
package app.data.flows

import android.net.Uri
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.AppConstants

class MatchListFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<List<XBuddyUser>>
        // Refresh the IM user cache for every matched user before passing the result on
        resource.data?.forEach {
            val id = it.xb_uid.toString()
            val name = it.xb_alias
            // Only the first image serves as the avatar, and getOrNull avoids an exception when
            // the image list is empty.
            val imageData = it.xb_imageArray?.getOrNull(0)
            val url = imageData?.xb_url

            RongIM.getInstance().refreshUserInfoCache(
                UserInfo(
                    id, name, Uri.parse(AppConstants.imageBaseUrl + url)
                )
            )
        }
        downstream.emit(value)
    }
}
