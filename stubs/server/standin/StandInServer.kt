package standin

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.header
import io.ktor.server.request.receiveParameters
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.Base64

/**
 * Stand-in for the MyCard duel platform's servers, which cannot be reached here: the arena API
 * (sapi.moecube.com:444: player stats, leaderboard, duel history, athletic match), login, update
 * info, the prescript page and zip, avatars, and the duel websocket (tiramisu.moecube.com:8923:
 * init/create/delete events). One HTTP port on localhost serves them all; the app is pointed at it
 * by the JVM system property `mycard.server` (see lanmetor.tool.mycard.net.ServerHost).
 * Every answer is computed from [platform]'s stored data and from the request.
 */
class StandInServer private constructor(val platform: DuelPlatform, private val engine: ApplicationEngine, port: Int) {

    /** The value for the `mycard.server` property. */
    val baseUrl = "http://localhost:$port"

    fun stop() = engine.stop(100, 1000)

    companion object {
        const val ZIP_PATH = "/ygopro/prescripts/ygosrv233-pre-mobile.zip"

        /** Starts a server on a free port of localhost, with the seed data. */
        @JvmStatic
        fun start(): StandInServer {
            val platform = DuelPlatform()
            val engine = embeddedServer(CIO, port = 0, host = "localhost") {
                install(WebSockets)
                routing { routes(platform) }
            }.start(wait = false)
            val port = runBlocking { engine.resolvedConnectors().first().port }
            return StandInServer(platform, engine, port)
        }

        private fun Route.routes(platform: DuelPlatform) {
            // GET for any player, POST for the logged-in user's own stats; both by query.
            route("/ygopro/arena/user") {
                get { call.playerStats(platform) }
                post { call.playerStats(platform) }
            }
            get("/ygopro/arena/users") {
                val rows = platform.leaderboard(call.request.queryParameters["o"] ?: "pt")
                    ?: return@get call.message(HttpStatusCode.BadRequest, "o must be pt or exp")
                call.json(ListSerializer(PlayerBody.serializer()), rows)
            }
            route("/ygopro/arena/history") {
                get { call.history(platform) }
                post { call.history(platform) }
            }
            get("/ygopro/match") {
                val arena = call.request.queryParameters["arena"]
                if (arena != "athletic" && arena != "entertain") {
                    return@get call.message(HttpStatusCode.BadRequest, "arena must be athletic or entertain")
                }
                val (username, password) = call.basicAuth() ?: ("" to "")
                val room = platform.match(username, password, call.request.local.serverHost)
                    ?: return@get call.message(HttpStatusCode.Unauthorized, "log in first")
                call.json(MatchBody.serializer(), room)
            }
            get("/ygopro/match/stats/athletic") {
                call.respondText(platform.athleticWait().toString(), ContentType.Text.Plain)
            }
            post("/accounts/signin") {
                val form = call.receiveParameters()
                val account = form["account"]
                val password = form["password"]
                if (account.isNullOrBlank() || password.isNullOrEmpty()) {
                    return@post call.message(HttpStatusCode.BadRequest, "account and password are required")
                }
                val user = platform.login(account, password)
                    ?: return@post call.message(HttpStatusCode.Unauthorized, "wrong account or password")
                call.json(UserInfoBody.serializer(), UserInfoBody(user))
            }
            get("/accounts/avatar") {
                val png = call.request.queryParameters["username"]?.let(platform::avatarOf)
                    ?: return@get call.message(HttpStatusCode.NotFound, "no such user")
                call.respondBytes(png, ContentType.Image.PNG)
            }
            get("/apps/latest") {
                call.json(UpdateInfoBody.serializer(), platform.update)
            }
            get("/ygopro/prescripts") {
                call.respondText(platform.prescriptPage(DuelPlatform.API + ZIP_PATH), ContentType.Text.Html)
            }
            get(ZIP_PATH) {
                call.respondBytes(platform.prescriptZip, ContentType.Application.Zip)
            }
            // The duel websocket (the app asks for "?filter=started"; every duel here has started).
            webSocket("/") {
                val events = platform.connect()
                val sender = launch { for (text in events) send(Frame.Text(text)) }
                try {
                    for (frame in incoming) Unit
                } finally {
                    platform.disconnect(events)
                    sender.cancel()
                }
            }
        }

        private suspend fun ApplicationCall.playerStats(platform: DuelPlatform) {
            val name = request.queryParameters["username"]
            if (name.isNullOrBlank()) return message(HttpStatusCode.BadRequest, "username is required")
            json(PlayerBody.serializer(), platform.playerStats(name))
        }

        /** `page_num` records per page, `page` counted from 1 (default 1), newest first. */
        private suspend fun ApplicationCall.history(platform: DuelPlatform) {
            val q = request.queryParameters
            val name = q["username"]
            val type = q["type"]?.toIntOrNull() ?: 0
            val pageSize = q["page_num"]?.toIntOrNull() ?: 15
            val page = q["page"]?.toIntOrNull() ?: 1
            if (name.isNullOrBlank() || type !in 0..1 || pageSize < 1 || page < 1) {
                return message(HttpStatusCode.BadRequest, "username, type 0 or 1, page_num and page from 1")
            }
            json(HistoryBody.serializer(), platform.history(name, type, pageSize, page))
        }

        private suspend fun <T> ApplicationCall.json(serializer: KSerializer<T>, body: T) =
            respondText(Json.encodeToString(serializer, body), ContentType.Application.Json)

        private suspend fun ApplicationCall.message(status: HttpStatusCode, text: String) =
            respondText(Json.encodeToString(MessageBody.serializer(), MessageBody(text)), ContentType.Application.Json, status)

        /** The user and password of a Basic Authorization header. */
        private fun ApplicationCall.basicAuth(): Pair<String, String>? {
            val header = request.header("Authorization")?.takeIf { it.startsWith("Basic ") } ?: return null
            val decoded = runCatching { String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim())) }.getOrNull()
            return decoded?.substringBefore(':', "")?.let { it to decoded.substringAfter(':') }
        }
    }
}
