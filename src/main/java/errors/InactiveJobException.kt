package errors

/** io.ktor.client.engine.ClientEngineClosedException under an invented name. */
typealias InactiveJobException = io.ktor.client.engine.ClientEngineClosedException
