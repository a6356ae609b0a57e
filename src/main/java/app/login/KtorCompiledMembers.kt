package app.login

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo

// Members of ktor classes under their compiled names, as the login files call them.

/** HttpResponse.status */
internal fun HttpResponse.g(): HttpStatusCode = status

/** HttpResponse.call */
internal fun HttpResponse.c(): HttpClientCall = call

/** HttpClientCall.bodyNullable(typeInfo) */
internal suspend fun HttpClientCall.a(typeInfo: TypeInfo): Any? = bodyNullable(typeInfo)

/** HttpStatusCode.value */
internal val HttpStatusCode.a: Int
    get() = value
