/*
 * Scrapes the page at owner.pageUrl for the archive link and the update history, and stores both
 * on the dialog. A pattern with no match sets its field to null. A failed request is caught in the
 * Result and leaves both fields unchanged.
 */
package app.calculator.ui

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.regex.Pattern

class PrescriptFetcher(private val owner: DownloadDialog) {

    suspend fun run(): Result<Unit> {
        return runCatching {
            // get the page source
            val pageUrl = owner.pageUrl
            val pageResponse = owner.httpClient.request {
                url(pageUrl)
                method = HttpMethod.Get
            }
            val pageSource = pageResponse.bodyAsText()
            val linkPattern = Pattern.compile("href=\"(https:.+?ygosrv233-pre-mobile\\.zip)")
            // DOTALL lets the lazy group span newlines, so it captures the list items between the
            // tags.
            val historyPattern = Pattern.compile("<ul class=\"auto-generated\">\n(.+?)\n</ul>", Pattern.DOTALL)
            val linkMatcher = linkPattern.matcher(pageSource)
            owner.downloadUrl = if (linkMatcher.find(0)) linkMatcher.group(1) else null
            val historyMatcher = historyPattern.matcher(pageSource)
            owner.updateHistory = if (historyMatcher.find(0)) historyMatcher.group(1) else null
        }
    }
}
