package app.service

import w3.v_2

/** A request answered with a status other than 2xx; [status] holds it. */
class ResponseException(val status: v_2) : Exception("unexpected status $status")
