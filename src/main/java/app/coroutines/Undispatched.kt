/*
 * Starts a suspend block with a receiver at once on the calling thread instead of dispatching it.
 * startCoroutineUndispatched runs the block under the completion's thread context and hands a
 * throw or an immediate value to the completion. undispatchedResult runs the block as a
 * ScopeCoroutine, completes that coroutine once, and then returns the value, rethrows the failure
 * or returns COROUTINE_SUSPENDED. The suppressions give both functions access to internal
 * kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@InternalCoroutinesApi
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R, completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The thread context is installed only for the synchronous part; the finally restores it
        // even when the block throws or suspends.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension goes to the completion, not to the caller.
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // A block that suspended resumes the completion itself later, so only an immediate value is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) probeCompletion.resumeWith(Result.success(result as T))
}

@InternalCoroutinesApi
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun <T, R> ScopeCoroutine<T>.undispatchedResult(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val stateT = makeCompletingOnce(result)
    return when (stateT) {
        // While children are still running, the caller suspends and the scope completes when they
        // finish.
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            val exception = stateT.cause
            val continuation = uCont
            if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) {
                throw recoverFromStackFrame(exception, continuation)
            }
            throw exception
        }
        else -> stateT.unboxState()
    }
}
