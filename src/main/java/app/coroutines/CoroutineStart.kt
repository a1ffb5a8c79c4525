/*
 * Starts or resumes a coroutine through the dispatcher's cancellable resume path. If starting
 * throws, the exception is first delivered to the completion continuation and then rethrown to the
 * caller. startCoroutineCancellable builds a new coroutine from a receiver lambda, and
 * resumeCancellable resumes one that already exists; both use resumeWithFailure for the error
 * path.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER")
@OptIn(InternalCoroutinesApi::class)
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) = try {
    createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    completion.resumeWithFailure(e)
}

/**
 * The completion sees the failure before the caller gets the same exception back, so neither side
 * misses it.
 */
private fun Continuation<*>.resumeWithFailure(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

@OptIn(InternalCoroutinesApi::class)
internal fun Continuation<Unit>.resumeCancellable(
    completion: Continuation<*>
) = try {
    intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    completion.resumeWithFailure(e)
}
