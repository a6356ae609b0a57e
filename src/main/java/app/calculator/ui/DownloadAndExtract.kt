/*
 * Downloads the archive at the dialog's download URL into the app cache, unpacks it into a cache
 * folder and opens one packaged file in another app. DownloadResultHandler calls run on the IO
 * dispatcher. Any exception, including a null URL, a network error or a rejected entry, comes back
 * as a failed Result. The cache file and extract folder are stored on the host before they are
 * used.
 */
package app.calculator.ui

import android.content.Intent
import androidx.core.content.FileProvider
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.streams.writePacket
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import lanmetor.tool.mycard.app

class DownloadAndExtract(private val host: DownloadDialog) {

    suspend fun run(): Result<Unit> {
        return runCatching {
            val url = host.downloadUrl!!
            // The last path segment names the cache file, so a URL ending in a/pack.zip writes
            // pack.zip and later extracts into a folder named pack.
            val fileName = url.substringAfterLast('/')
            val cacheFile = File(host.requireContext().cacheDir, fileName)
            host.cacheFile = cacheFile
            if (cacheFile.exists().not()) {
                cacheFile.createNewFile()
            }
            val response = host.httpClient.request {
                url(url)
                method = HttpMethod.Get
            }
            val channel = response.bodyAsChannel()
            // readRemaining reads the whole body into memory before it is written, and
            // FileOutputStream truncates any earlier copy of the file.
            FileOutputStream(cacheFile).use {
                it.writePacket(channel.readRemaining())
                it.flush()
            }
            val zipStream = ZipInputStream(FileInputStream(cacheFile))
            val extractDir = File(host.requireContext().cacheDir, fileName.substringBeforeLast('.'))
            host.extractDir = extractDir
            extractDir.mkdirs()
            // use closes the archive when the loop ends or an entry fails.
            zipStream.use {
                while (true) {
                    val entry = zipStream.nextEntry ?: break
                    if (entry.isDirectory) {
                        resolveEntry(extractDir, entry.name).mkdirs()
                    } else {
                        // extract the file
                        val file = resolveEntry(extractDir, entry.name)
                        file.createNewFile()
                        // readBytes stops at the end of the current entry, because ZipInputStream
                        // reports end of stream at each entry boundary.
                        val bytes = zipStream.readBytes()
                        FileOutputStream(file).use {
                            it.write(bytes)
                        }
                    }
                    zipStream.closeEntry()
                }
            }

            val context = host.requireContext()
            // The content URI uses the authority packageName plus .fileprovider, and the read
            // grant lets the receiving app open it.
            val uri = FileProvider.getUriForFile(context, app.packageName + ".fileprovider", File(host.extractDir, "/expansions/ygo233.com-pre-release.ypk"))
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Both paths are canonicalized, so dot-dot parts are resolved first. An entry named ../x lands
     * beside baseDir, fails the check and ends extraction with an IOException. The appended
     * separator stops a sibling such as pack2 from passing as inside pack.
     */
    private fun resolveEntry(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val target = File(base, name).canonicalFile
        if (target.path != base.path && !target.path.startsWith(base.path + File.separator)) {
            throw IOException("Zip entry is outside of the target directory: $name")
        }
        return target
    }
}
