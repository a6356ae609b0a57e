package standin

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.pow

/**
 * The stored data of the stand-in duel platform (players, accounts, duel records, running duels,
 * the update record, the prescript files, avatars), what the routes compute from it, and the
 * control methods tests call directly: start and end a duel (which send the websocket events),
 * set a player's points, add players and users, publish an update, change the prescripts.
 * Every method holds the lock, so the events reach each websocket in the order they happened.
 */
class DuelPlatform {

    class Player(val name: String, var points: Float, var exp: Float, var wins: Int, var losses: Int, var draws: Int)

    class Account(val username: String, val name: String, val email: String, val password: String, val createdAt: String)

    class Record(
        val player1: String, val player2: String, val winner: String,
        val dp1Before: Float, val dp2Before: Float, val dp1: Float, val dp2: Float,
        val athletic: Boolean, val firstWin: Boolean, val start: Long, val end: Long,
    )

    class Duel(val id: String, val player1: String, val player2: String, val start: Long)

    private val players = LinkedHashMap<String, Player>()
    private val accounts = LinkedHashMap<String, Account>()
    private val records = ArrayList<Record>()
    private val duels = LinkedHashMap<String, Duel>()
    private val avatars = HashMap<String, ByteArray>()
    private val matchWaits = ArrayList<Float>()
    private val sockets = LinkedHashSet<Channel<String>>()
    private var rooms = 0
    private var prescripts = ArrayList<String>()
    /** The latest release; reset() puts back the seed record. */
    lateinit var update: UpdateInfoBody
        @Synchronized get
        @Synchronized set
    var prescriptZip: ByteArray = ByteArray(0)
        @Synchronized get
        private set

    init {
        reset()
    }

    /** Puts back the seed data; connected websockets get a fresh init. */
    @Synchronized
    fun reset() {
        players.clear(); accounts.clear(); records.clear(); duels.clear(); avatars.clear(); matchWaits.clear()
        rooms = 0
        for ((name, pt) in listOf("Alice" to 1210f, "Bob" to 1065f, "Carol" to 1320f, "Dave" to 980f, "Eve" to 1140f, "Mallory" to 1000f)) {
            addPlayer(name, pt, exp = pt / 2, wins = 0, losses = 0, draws = 0)
        }
        addUser("Alice", "wonderland", "Alice Liddell", "alice@example.com", "2019-05-04T12:00:00.000Z")
        addUser("Bob", "builder", "Bob", "bob@example.com", "2020-11-20T08:30:00.000Z")
        val hour = 3_600_000L
        val t = System.currentTimeMillis() - 48 * hour
        for ((i, pair) in listOf("Alice" to "Bob", "Carol" to "Alice", "Alice" to "Dave", "Eve" to "Alice", "Alice" to "Bob").withIndex()) {
            record(pair.first, pair.second, winner = if (i % 3 == 1) pair.first else "Alice", athletic = true,
                start = t + i * 5 * hour, end = t + i * 5 * hour + 20 * 60_000L)
        }
        record("Bob", "Carol", winner = "Carol", athletic = false, start = t + hour, end = t + 2 * hour)
        matchWaits += listOf(12f, 30f, 45f)
        prescripts = arrayListOf(
            "<li>2024-11-01: new prescript cards of the coming booster</li>",
            "<li>2024-10-18: rulings fixed for the previous prescripts</li>",
        )
        prescriptZip = buildZip()
        update = updateRecord("21", "2.1", "Current version", 6_815_744L)
        newDuel("Carol", "Dave")
        newDuel("Eve", "Mallory")
        broadcast(initEvent())
    }

    // ---- control methods ----

    @JvmOverloads
    @Synchronized
    fun addPlayer(name: String, points: Float = 1000f, exp: Float = 0f, wins: Int = 0, losses: Int = 0, draws: Int = 0) {
        players[name] = Player(name, points, exp, wins, losses, draws)
        avatars[name] = avatar(name)
    }

    /** An account that can log in with [username] or [email]; also a player of that name. */
    @JvmOverloads
    @Synchronized
    fun addUser(username: String, password: String, name: String = username, email: String = "$username@example.com",
                createdAt: String = iso(System.currentTimeMillis())) {
        accounts[username] = Account(username, name, email, password, createdAt)
        if (username !in players) addPlayer(username)
    }

    @Synchronized
    fun setPoints(name: String, points: Float) {
        player(name).points = points
    }

    @Synchronized
    fun points(name: String): Float = player(name).points

    /** Starts a duel between two players and sends its "create" event. Returns the duel's id. */
    @Synchronized
    fun startDuel(player1: String, player2: String): String {
        val duel = newDuel(player1, player2)
        broadcast(event("create") { put("data", Json.encodeToJsonElement(DuelBody.serializer(), duel.body())) })
        return duel.id
    }

    /**
     * Ends a running duel and sends its "delete" event. With a [winner] the result is recorded
     * (history, wins and losses, and points for an athletic duel or exp for an entertainment one).
     */
    @JvmOverloads
    @Synchronized
    fun endDuel(id: String, winner: String? = null, athletic: Boolean = true) {
        val duel = requireNotNull(duels.remove(id)) { "no running duel $id" }
        if (winner != null) record(duel.player1, duel.player2, winner, athletic, duel.start, System.currentTimeMillis())
        broadcast(event("delete") { put("data", duel.id) })
    }

    /** Makes [version] (compared with the app's version code 21) the latest release. */
    @JvmOverloads
    @Synchronized
    fun publishUpdate(version: String, versionShort: String, changelog: String, size: Long = 7_340_032L) {
        update = updateRecord(version, versionShort, changelog, size)
    }

    /** Adds one entry (an HTML `<li>` item) on top of the prescript history and rebuilds the zip. */
    @Synchronized
    fun addPrescript(item: String) {
        prescripts.add(0, item)
        prescriptZip = buildZip()
    }

    // ---- what the routes compute ----

    @Synchronized
    fun leaderboard(order: String): List<PlayerBody>? {
        val key: (Player) -> Float = when (order) {
            "pt" -> { p -> p.points }
            "exp" -> { p -> p.exp }
            else -> return null
        }
        return players.values.sortedWith(compareByDescending(key).thenBy { it.name })
            .mapIndexed { i, p -> p.body(i + 1) }
    }

    /** A player's stats; a name never seen has all zeros (total 0). */
    @Synchronized
    fun playerStats(name: String): PlayerBody {
        val p = players[name] ?: return Player(name, 0f, 0f, 0, 0, 0).body(0)
        return p.body(leaderboard("pt")!!.indexOfFirst { it.name == name } + 1)
    }

    /** One page of a player's records, newest first: type 0 athletic, 1 entertainment. */
    @Synchronized
    fun history(name: String, type: Int, pageSize: Int, page: Int): HistoryBody {
        val mine = records.filter { (it.player1 == name || it.player2 == name) && it.athletic == (type == 0) }.asReversed()
        return HistoryBody(mine.drop((page - 1) * pageSize).take(pageSize).map { it.body() })
    }

    /** The account for a login name or e-mail, if the password is right. */
    @Synchronized
    fun login(account: String, password: String): UserBody? {
        val a = accounts[account] ?: accounts.values.firstOrNull { it.email == account } ?: return null
        return if (a.password == password) UserBody(a.username, a.name, avatarUrl(a.username), a.createdAt, a.password) else null
    }

    @Synchronized
    fun match(username: String, password: String, address: String): MatchBody? {
        // A known account must give its password; a request without one (a player not logged in)
        // is matched as a guest, as the app asks for the room before it asks for the login.
        accounts[username]?.let { if (it.password != password) return null }
        rooms++
        return MatchBody(address, 7911, "M#%04d".format(rooms))
    }

    @Synchronized
    fun athleticWait(): Float = if (matchWaits.isEmpty()) 0f else matchWaits.average().toFloat()

    @Synchronized
    fun avatarOf(name: String): ByteArray? = avatars[name]

    @Synchronized
    fun prescriptPage(zipUrl: String): String = buildString {
        append("<!DOCTYPE html>\n<html>\n<head><meta charset=\"utf-8\"><title>YGOPro 233 pre-release</title></head>\n<body>\n")
        append("<h1>Pre-release cards for YGOMobile</h1>\n")
        append("<p><a href=\"").append(zipUrl).append("\">ygosrv233-pre-mobile.zip</a></p>\n")
        append("<h2>Update history</h2>\n<ul class=\"auto-generated\">\n")
        append(prescripts.joinToString("\n"))
        append("\n</ul>\n</body>\n</html>\n")
    }

    /** A new websocket: it gets "init" now and every later event, in order. */
    @Synchronized
    fun connect(): Channel<String> = Channel<String>(Channel.UNLIMITED).also {
        it.trySend(initEvent())
        sockets += it
    }

    @Synchronized
    fun disconnect(socket: Channel<String>) {
        sockets -= socket
        socket.close()
    }

    // ---- helpers ----

    private fun player(name: String) = requireNotNull(players[name]) { "no player $name" }

    private fun newDuel(player1: String, player2: String) =
        Duel(UUID.randomUUID().toString(), player1, player2, System.currentTimeMillis()).also { duels[it.id] = it }

    private fun record(player1: String, player2: String, winner: String, athletic: Boolean, start: Long, end: Long) {
        val p1 = player(player1)
        val p2 = player(player2)
        val before1 = p1.points
        val before2 = p2.points
        val (w, l) = if (winner == player1) p1 to p2 else p2 to p1
        if (athletic) {
            val delta = 32f / (1f + 10f.pow((w.points - l.points) / 400f))
            w.points += delta
            l.points -= delta
        } else {
            w.exp += 2f
            l.exp += 1f
        }
        w.wins++
        l.losses++
        val day = iso(end).substring(0, 10)
        val firstWin = records.none { it.winner == winner && iso(it.end).startsWith(day) }
        records += Record(player1, player2, winner, before1, before2, p1.points, p2.points, athletic, firstWin, start, end)
    }

    private fun broadcast(event: String) {
        for (socket in sockets) socket.trySend(event)
    }

    private fun initEvent() = event("init") {
        put("data", Json.encodeToJsonElement(ListSerializer(DuelBody.serializer()), duels.values.map { it.body() }))
    }

    private fun event(name: String, data: JsonObjectBuilder.() -> Unit): String =
        buildJsonObject { put("event", JsonPrimitive(name)); data() }.toString()

    private fun Duel.body() = DuelBody(id, listOf(DuelUser(player1), DuelUser(player2)))

    private fun Player.body(rank: Int): PlayerBody {
        val total = wins + losses + draws
        val rate = if (total == 0) 0f else wins * 100f / total
        return PlayerBody(name, rank, points, exp, wins, losses, draws, total, rate)
    }

    private fun Record.body() = DuelRecordBody(player1, player2, winner, dp1, dp2, dp1Before, dp2Before, firstWin, iso(start), iso(end))

    private fun updateRecord(version: String, versionShort: String, changelog: String, size: Long): UpdateInfoBody {
        val apk = "$API/apps/mycard-tool-$versionShort.apk"
        return UpdateInfoBody(UpdateInfoBody.Binary(size), version, changelog, apk, apk, apk, "MyCard tool",
            "$API/apps/latest", System.currentTimeMillis() / 1000, version, versionShort)
    }

    /** The prescript zip: expansions/ygo233.com-pre-release.ypk, itself a zip naming the entries. */
    private fun buildZip(): ByteArray {
        val ypk = zip("strings.conf" to prescripts.joinToString("\n").toByteArray())
        // Like a zip made by an archiver, the folder has an entry of its own before its file.
        return zip("expansions/" to ByteArray(0), "expansions/ygo233.com-pre-release.ypk" to ypk)
    }

    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            for ((name, bytes) in entries) {
                z.putNextEntry(ZipEntry(name)); z.write(bytes); z.closeEntry()
            }
        }
        return out.toByteArray()
    }

    /** A 64×64 PNG in a colour of the player's own. */
    private fun avatar(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(name.hashCode() and 0xffffff)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        /** The platform's API host as the app names it; links in the pages point there. */
        const val API = "https://sapi.moecube.com:444"

        /** Where a user's avatar is served: the /accounts/avatar route, on the API host. */
        fun avatarUrl(username: String): String = "$API/accounts/avatar?username=" + URLEncoder.encode(username, "UTF-8")

        fun iso(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(millis))
    }
}
