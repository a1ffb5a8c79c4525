/*
 * Wraps a paged user list flow so that each page goes through UserTypeFlowCollector along with
 * userType, which decides whether the page is also saved to the page cache.
 */
package app.data.flows

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTypeFlow(
    private val source: Flow<Resource<PageListBean<XBuddyUser>>>,
    private val userType: Int
) : Flow<Resource<PageListBean<XBuddyUser>>> {

    override suspend fun collect(collector: FlowCollector<Resource<PageListBean<XBuddyUser>>>) {
        source.collect(UserTypeFlowCollector(collector, userType))
    }
}
