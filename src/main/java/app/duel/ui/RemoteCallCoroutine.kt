/*
 * Passes argument straight to the caller's service and returns its reply.
 */
package app.duel.ui

internal suspend fun RemoteCaller.callRemote(argument: String) = service.call(argument)
