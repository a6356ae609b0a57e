package app.coroutine2

/** kotlin.coroutines.intrinsics under its compiled name. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
