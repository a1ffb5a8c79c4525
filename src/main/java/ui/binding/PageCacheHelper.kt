/*
 * Keeps one process-wide PageCache whose page list only savePageList can replace; passing null
 * clears it.
 */
package ui.binding

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser

object PageCacheHelper {
    /** Keeps the last page of the liked-me list (type 1). */
    val cache = PageCache()

    class PageCache {
        var pageList: PageListBean<XBuddyUser>? = null
            private set

        fun savePageList(pageList: PageListBean<XBuddyUser>?) {
            this.pageList = pageList
        }
    }
}
