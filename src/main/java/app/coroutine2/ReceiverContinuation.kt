/*
 * Adapts a receiver-taking suspend lambda into a continuation: the first resume checks the
 * incoming result, then calls the lambda with the receiver and this object as its continuation. If
 * the lambda suspended, a later resume passes its result onward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation that runs [block] on [receiver] when it is first resumed.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@PublishedApi internal class ReceiverContinuation<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext?,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * 0 before the block starts, 1 while it runs, 2 after it finished; any further resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed first resume throws here, so the block never starts.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                // result of the block if it had suspended
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
