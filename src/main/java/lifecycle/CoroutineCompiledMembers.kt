package lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

// Members of coroutine types under their compiled names, as the files of this package call them.

/** CoroutineContext.get(key) */
internal fun <E : CoroutineContext.Element> CoroutineContext.y(key: CoroutineContext.Key<E>): E? = get(key)

/** Job.isActive */
internal fun Job.d(): Boolean = isActive
