/*
 * Runs one HTTP request through a Ktor engine as a two-state suspendable coroutine, and refuses to
 * start when the engine's Job is missing or inactive. invoke builds a fresh instance through
 * create and starts it with a Unit result. invokeSuspend checks the job, then calls execute with
 * itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package lifecycle

import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.util.InternalAPI
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@OptIn(InternalAPI::class)
class JobCheckedCoroutine(
    @JvmField val engine: HttpClientEngine,
    @JvmField val request: HttpRequestData,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * State 0 means not yet started and 1 means execute was called; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                // Rethrows a failure passed in at start instead of sending the request.
                value.getOrThrow()

                // Only run while the engine's job is still active
                val job = engine.coroutineContext[Job]

                if (job == null || !job.isActive) {
                    throw ClientEngineClosedException()
                }

                // The label is set before the call, so a resume after suspension goes to state 1.
                // execute is called as a plain function, with this as its continuation.
                label = 1
                val result = (HttpClientEngine::execute
                    as Function3<HttpClientEngine, HttpRequestData, Continuation<Any?>, Any?>)
                    .invoke(engine, request, this)
                // Returning COROUTINE_SUSPENDED hands control back; the engine's result later
                // arrives through resume into state 1.
                if (result == suspended)
                    return suspended

                result
            }
            1 -> {
                value.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as JobCheckedCoroutine)
            .invokeSuspend(Result.success(Unit))

    /**
     * Each invoke gets a new instance bound to its completion, so it starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        JobCheckedCoroutine(engine, request, completion as Continuation<Any?>)
}
