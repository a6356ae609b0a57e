package app.duel.ui

import io.ktor.client.HttpClient
import lanmetor.tool.mycard.databinding.DialogMatchBinding
import util.Extensions

// MatchDialog's members under the names its Kotlin files use.

/** The dialog's client (the field is named lazyScope). */
internal val MatchDialog.httpClient: HttpClient
    get() = lazyScope

internal fun MatchDialog.getLocaleTag(): String = MatchDialog.getLocaleTag(this)

internal fun MatchDialog.binding(): DialogMatchBinding = getBinding()

/** The login dialog, which the match asks for when nobody is logged in. */
typealias LoginDialogFragment = app.login.LoginDialogFragment

/** Starts the game client in a matched room. */
object MatchLauncher {
    /** Joins the room [password] on [address]:[port] as [username]; says so when no game is installed. */
    @JvmStatic
    fun launch(username: String?, address: String, port: Int, password: String) =
        Extensions.joinRoom(address, port, username, password)
}
