/*
 * Asks the match endpoint for an athletic-arena match in the user's locale, sends the current
 * user's username and password as Basic authorization, and decodes the reply into MatchResult.
 */
package app.duel.ui

import android.util.Base64
import app.login.LoginManager
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import lanmetor.tool.mycard.model.MatchResult

internal suspend fun MatchDialog.fetchMatch(): Result<MatchResult> {
    // Network, decoding and cancellation errors all become a failed Result instead of being
    // thrown.
    return runCatching {
        httpClient.get("https://sapi.moecube.com:444/ygopro/match") {
            parameter("arena", "athletic")
            parameter("locale", getLocaleTag())
            val user = LoginManager.current()
            header(
                "Authorization",
                "Basic " + Base64.encodeToString(
                    "${user.username}:${user.password}".toByteArray(),
                    Base64.NO_WRAP
                )
            )
        }.body<MatchResult>()
    }
}
