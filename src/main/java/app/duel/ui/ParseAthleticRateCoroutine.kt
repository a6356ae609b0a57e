/*
 * Fetches a plain-text number from the match stats endpoint and returns it as a Float, wrapping
 * any network or parse error as a failure.
 */
package app.duel.ui

import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText

internal suspend fun MatchDialog.parseAthleticRate(): Result<Float> = try {
    Result.success(
        httpClient.get("https://sapi.moecube.com:444/ygopro/match/stats/athletic")
            .bodyAsText()
            .toFloat()
    )
} catch (e: Throwable) {
    Result.failure(e)
}
