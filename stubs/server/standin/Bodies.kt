package standin

import kotlinx.serialization.Serializable

// The JSON bodies the stand-in sends. Field names are those of the app's models that read them
// (model.Player, the leaderboard row, model.History, app.model.DuelRecord, model.User,
// model.UserInfo, model.MatchResult, model.UpdateInfo); the app's classes are not used here.

/** One player's stats: the body of arena/user and each row of arena/users. */
@Serializable
data class PlayerBody(
    val name: String,
    val rank: Int,
    val points: Float,
    val exp: Float,
    val wins: Int,
    val losses: Int,
    val draws: Int,
    val total: Int,
    val winRate: Float,
)

@Serializable
data class HistoryBody(val items: List<DuelRecordBody>)

@Serializable
data class DuelRecordBody(
    val player1Name: String,
    val player2Name: String,
    val winnerName: String,
    val player1Dp: Float,
    val player2Dp: Float,
    val player1DpBefore: Float,
    val player2DpBefore: Float,
    val firstWin: Boolean,
    val startTime: String,
    val endTime: String,
)

@Serializable
data class UserBody(val username: String, val name: String, val password: String, val createdAt: String)

@Serializable
data class UserInfoBody(val user: UserBody)

@Serializable
data class MessageBody(val message: String)

@Serializable
data class MatchBody(val address: String, val port: Int, val password: String)

@Serializable
data class UpdateInfoBody(
    val binary: Binary,
    val build: String,
    val changelog: String,
    val direct_install_url: String,
    val installUrl: String,
    val install_url: String,
    val name: String,
    val update_url: String,
    val updated_at: Long,
    val version: String,
    val versionShort: String,
) {
    @Serializable
    data class Binary(val fsize: Long)
}

/** A running duel as the duel websocket sends it. */
@Serializable
data class DuelBody(val id: String, val users: List<DuelUser>)

@Serializable
data class DuelUser(val username: String)
