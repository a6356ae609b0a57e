package lifecycle

import feature.BlockRunner
import kotlin.coroutines.CoroutineContext

/**
 * io.ktor.client.engine.HttpClientEngine under an invented name: b() is its coroutineContext,
 * and its execute is the BlockRunner one.
 */
interface SuspendBlock : BlockRunner {
    fun b(): CoroutineContext
}
