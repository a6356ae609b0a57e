package app.duel.ui

import util.Extensions

internal fun MatchDialog.getLocaleTag(): String = MatchDialog.getLocaleTag(this)

/** Starts the game client in a matched room. */
object MatchLauncher {
    /** Joins the room [password] on [address]:[port] as [username]; says so when no game is installed. */
    @JvmStatic
    fun launch(username: String?, address: String, port: Int, password: String) =
        Extensions.joinRoom(address, port, username, password)
}
