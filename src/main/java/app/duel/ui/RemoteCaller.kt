package app.duel.ui

/** Hands a text argument to a remote [service]. */
class RemoteCaller(val service: Service) {

    interface Service {
        suspend fun call(argument: String): Any?
    }
}
