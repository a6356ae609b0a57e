package kotlinx.coroutines

/** kotlinx.coroutines.TimeoutCancellationException under its compiled name. */
typealias z1_2 = TimeoutCancellationException
