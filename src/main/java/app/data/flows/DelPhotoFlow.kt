/*
 * Wraps a photo deletion result flow so that each value passes through DelPhotoFlowCollector,
 * which removes the photo from the cached user.
 */
package app.data.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelPhotoFlow(
    private val source: Flow<Resource<Any>>,
    private val photoId: Long
) : Flow<Resource<Any>> {
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        source.collect(DelPhotoFlowCollector(collector, photoId))
    }
}
