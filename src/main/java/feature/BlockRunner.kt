package feature

import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.Continuation

/**
 * io.ktor.client.engine.HttpClientEngine's execute(data) under an invented name, in its compiled
 * form: the continuation is passed by hand, and COROUTINE_SUSPENDED may come back.
 */
interface BlockRunner {
    fun execute(input: HttpRequestData, continuation: Continuation<Any?>): Any?
}
