package standin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The JSON bodies the stand-in sends. Their JSON names are those of the app's models that read them
// (model.Player, the leaderboard row, model.History, app.model.DuelRecord,
// lanmetor.tool.mycard.model.User and UserInfo, model.MatchResult, model.UpdateInfo); the app's
// classes are not used here.

/** One player's stats: the body of arena/user and each row of arena/users. */
@Serializable
data class PlayerBody(
    val name: String,
    val rank: Int,
    @SerialName("pt") val points: Float,
    val exp: Float,
    val wins: Int,
    val losses: Int,
    val draws: Int,
    val total: Int,
    @SerialName("win_rate") val winRate: Float,
)

@Serializable
data class HistoryBody(val items: List<DuelRecordBody>)

@Serializable
data class DuelRecordBody(
    @SerialName("player1_name") val player1Name: String,
    @SerialName("player2_name") val player2Name: String,
    @SerialName("winner_name") val winnerName: String,
    @SerialName("player1_dp") val player1Dp: Float,
    @SerialName("player2_dp") val player2Dp: Float,
    @SerialName("player1_dp_before") val player1DpBefore: Float,
    @SerialName("player2_dp_before") val player2DpBefore: Float,
    @SerialName("first_win") val firstWin: Boolean,
    @SerialName("start_time") val startTime: String,
    @SerialName("end_time") val endTime: String,
)

/** A logged-in user; [avatar] is the user's avatar on the stand-in (its /accounts/avatar path). */
@Serializable
data class UserBody(
    val username: String,
    val name: String,
    val avatar: String,
    @SerialName("created_at") val createdAt: String,
    val password: String,
)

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
