/*
 * Caches every listed user in the RongIM user info cache, as the search collector does. For
 * userType 1 it also saves the page through PageCacheHelper, and it then forwards the value
 * unchanged.
 */
package app.data.flows

import android.net.Uri
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.AppConstants
import ui.binding.PageCacheHelper

class UserTypeFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val userType: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<PageListBean<XBuddyUser>>
        // Refresh the IM user cache for every listed user before passing the result on
        resource.data?.xb_list?.forEach {
            val id = it.xb_uid.toString()
            val name = it.xb_alias
            // Only the first image is used as the avatar, and getOrNull avoids an exception on an
            // empty list.
            val imageData = it.xb_imageArray?.getOrNull(0)
            val url = imageData?.xb_url

            RongIM.getInstance().refreshUserInfoCache(
                UserInfo(
                    id, name, Uri.parse(AppConstants.imageBaseUrl + url)
                )
            )
        }
        // Only type 1 pages with non-null data are saved; a page for userType 2, or one with null
        // data, is forwarded but not saved.
        if (userType == 1 && resource.data != null) {
            PageCacheHelper.cache.savePageList(resource.data)
        }
        // The value is forwarded last, so the page is already cached when downstream code receives
        // it.
        downstream.emit(value)
    }
}
