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
    @JvmField val scope: HttpClientEngine,
    @JvmField val input: HttpRequestData,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val decl = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                value.getOrThrow()

                // Only run while the scope's job is still active
                val c = scope.coroutineContext[Job]

                if (c == null || !c.isActive) {
                    throw ClientEngineClosedException()
                }

                // The label is set before the call, so a resume after suspension goes to state 1.
                // execute is called in its compiled form, with this as its continuation.
                label = 1
                val res = (HttpClientEngine::execute
                    as Function3<HttpClientEngine, HttpRequestData, Continuation<Any?>, Any?>)
                    .invoke(scope, input, this)
                if (res == decl)
                    return decl

                // If the call did not suspend, its result is returned directly.
                res
            }
            1 -> {
                // State 1 returns the value the suspended call resumed with.
                value.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as JobCheckedCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        JobCheckedCoroutine(scope, input, completion as Continuation<Any?>)
}
