package app.login

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

// Members of ktor classes under their compiled names, as the login files call them.

/** HttpResponse.status */
internal fun HttpResponse.g(): HttpStatusCode = status

/** HttpStatusCode.value */
internal val HttpStatusCode.a: Int
    get() = value
