package app.service

import io.ktor.http.HttpStatusCode

/** A request answered with a status other than 2xx; [status] holds it. */
class ResponseException(val status: HttpStatusCode) : Exception("unexpected status $status")
