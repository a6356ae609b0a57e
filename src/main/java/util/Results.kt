@file:JvmName("Results")

package util

/**
 * [value] (a result's value, or a failure that ResultKt.createFailure made) boxed as a
 * kotlin.Result, as Result.box-impl does, which Java cannot call. Java continuations hand back
 * the result of a suspend function or lambda that returns a Result with it.
 */
fun box(value: Any?): Any = Result.success(value)
