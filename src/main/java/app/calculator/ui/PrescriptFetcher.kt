package app.calculator.ui

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.regex.Pattern

class PrescriptFetcher(private val owner: DownloadDialog) {

    suspend fun run(): Result<Unit> {
        // If the request fails, both fields keep their previous values.
        return runCatching {
            // get the page source
            val pageUrl = owner.pageUrl
            val pageStm = owner.httpClient.request {
                url(pageUrl)
                method = HttpMethod.Get
            }
            val pageSrcCode = pageStm.bodyAsText()
            // A lazy match takes the first link that runs from "https:" to the zip name.
            val p = Pattern.compile("href=\"(https:.+?ygosrv233-pre-mobile\\.zip)")
            // DOTALL lets the list body span lines. The newlines next to both tags must be
            // present.
            val p1 = Pattern.compile("<ul class=\"auto-generated\">\n(.+?)\n</ul>", Pattern.DOTALL)
            val m = p.matcher(pageSrcCode)
            // A null here is what the panel treats as a failed load.
            owner.downloadUrl = if (m.find(0)) m.group(1) else null
            val m1 = p1.matcher(pageSrcCode)
            owner.updateHistory = if (m1.find(0)) m1.group(1) else null
        }
    }
}
