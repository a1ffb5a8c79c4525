/*
 * Decorates a login result flow so that collecting it collects the source through
 * DoLoginFlowCollector, which is given the email so it can store it with the token.
 */
package app.data.flows

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoLoginFlow(
    private val source: Flow<Resource<UserTokenBean>>,
    private val email: String
) : Flow<Resource<UserTokenBean>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserTokenBean>>) {
        source.collect(DoLoginFlowCollector(collector, email))
    }
}
