package kotlinx.coroutines

/** kotlinx.coroutines.Job under the compiled name a Kotlin file uses. */
typealias c1_2 = Job
