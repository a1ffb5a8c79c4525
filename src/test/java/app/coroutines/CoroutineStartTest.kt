/*
 * Checks the low-level start helpers on suspend lambdas that take a receiver. None of the lambdas
 * suspend, so each start runs the body at once and resumes the recording continuation before
 * returning. That lets the results be asserted straight after the calls.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.InternalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(InternalCoroutinesApi::class)
class CoroutineStartTest {
    /**
     * This completion only appends each result, success or failure, to the given list.
     */
    private fun <T> recorder(out: MutableList<Result<T>>) = Continuation<T>(EmptyCoroutineContext) { out += it }

    @Test
    fun blocksRunAndResumeTheCompletion() {
        val results = mutableListOf<Result<String>>()
        val block: suspend String.() -> String = { this + "!" }
        block.startCoroutineUndispatched("a", recorder(results))
        block.startCoroutineCancellable("b", recorder(results))
        assertEquals(listOf("a!", "b!"), results.map { it.getOrThrow() })

        val failures = mutableListOf<Result<String>>()
        // The thrown exception reaches the completion as a failed Result instead of escaping
        // startCoroutineUndispatched.
        val failing: suspend String.() -> String = { throw IllegalStateException(this) }
        failing.startCoroutineUndispatched("c", recorder(failures))
        assertEquals("c", failures.single().exceptionOrNull()!!.message)
    }

    @Test
    fun aCancelledJobCallsTheCancellationHandler() {
        val results = mutableListOf<Result<String>>()
        val handled = mutableListOf<Throwable>()
        val block: suspend String.() -> String = { this }
        // The Job is already cancelled when the coroutine starts, so the extra handler receives a
        // CancellationException and the completion fails with one too.
        val cancelled = Job().apply { cancel() } + Dispatchers.Unconfined
        block.startCoroutineCancellable("d", Continuation(cancelled) { results += it }) { handled += it }
        assertTrue(handled.single() is CancellationException)
        assertTrue(results.single().exceptionOrNull() is CancellationException)
    }
}
