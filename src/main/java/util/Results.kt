@file:JvmName("Results")

package util

/**
 * Result.box-impl, which Java cannot call: [value] (a result's value, or a failure that
 * ResultKt.createFailure made) boxed as a kotlin.Result, as a compiled continuation hands back the
 * result of a suspend function or lambda that returns a Result.
 */
fun box(value: Any?): Any = Result.success(value)
