package lifecycle

import androidx.lifecycle.u0_2
import blocks.InputBlock
import errors.InactiveJobException
import feature.BlockRunner
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.c1_2
import p4.d_2
import app.coroutine2.a_2
import r4.g_2.Open as g_2
import w4.p_2

class JobCheckedCoroutine(
    @JvmField val scope: SuspendBlock,
    @JvmField val input: InputBlock,
    completion: d_2
) : g_2(2, completion), p_2 {

    @JvmField
    var label = 0

    override fun c(value: Any?): Any? {
        val decl = a_2.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                Result<Any?>(value).throwOnFailure()

                // Only run while the scope's job is still active
                val c = scope.b().y(u0_2.q) as c1_2?

                if (c == null || !c.d()) {
                    throw InactiveJobException()
                }

                // The label is set before the call, so a resume after suspension goes to state 1.
                label = 1
                val res = (scope as BlockRunner).execute(input, this)
                if (res == decl)
                    return decl

                // If the call did not suspend, its result is returned directly.
                res
            }
            1 -> {
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                Result<Any?>(value).throwOnFailure()

                // State 1 returns the value the suspended call resumed with.
                value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun l(p1: Any?, p2: Any?): Any? =
        (a(p1 as b0_2, p2 as d_2) as JobCheckedCoroutine).c(Unit)

    override fun a(value: Any?, completion: d_2): d_2 =
        JobCheckedCoroutine(scope, input, completion)

    // A Kotlin subclass routes invokeSuspend to c itself (see r4.g_2.Open). c rethrows a failure
    // first thing, so the unboxed value of a success is all it needs.
    override fun invokeSuspend(result: Result<Any?>): Any? = c(result.getOrThrow())
}
