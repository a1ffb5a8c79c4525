/*
 * Does the same caching step as the match list, but for a paged result. Each user in
 * PageListBean.xb_list is registered in the RongIM user info cache, using the uid as id, the alias
 * as name and the first image URL appended to AppConstants.imageBaseUrl. The value is then
 * forwarded unchanged.
 */
package app.data.flows

import android.net.Uri
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.AppConstants

class SearchListFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<PageListBean<XBuddyUser>>
        // Refresh the IM user cache for every found user before passing the result on
        resource.data?.xb_list?.forEach {
            val id = it.xb_uid.toString()
            val name = it.xb_alias
            // getOrNull keeps a user with an empty image list from throwing.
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
