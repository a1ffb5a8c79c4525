/*
 * Wraps a match list result flow so that every emitted list passes through MatchListFlowCollector
 * before it reaches the caller's collector.
 */
package app.data.flows

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchListFlow(
    private val source: Flow<Resource<List<XBuddyUser>>>
) : Flow<Resource<List<XBuddyUser>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<XBuddyUser>>>) {
        source.collect(MatchListFlowCollector(collector))
    }
}
