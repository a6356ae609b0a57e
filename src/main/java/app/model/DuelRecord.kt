package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One finished duel in a player's history. The dp values are each player's points after the
 * duel and before it; the times are ISO-8601 strings.
 */
@Serializable
class DuelRecord(
    @JvmField @SerialName("player1_name") val player1Name: String? = null,
    @JvmField @SerialName("player2_name") val player2Name: String? = null,
    @JvmField @SerialName("winner_name") val winnerName: String? = null,
    @JvmField @SerialName("player1_dp") val player1Dp: Float = 0f,
    @JvmField @SerialName("player2_dp") val player2Dp: Float = 0f,
    @JvmField @SerialName("player1_dp_before") val player1DpBefore: Float = 0f,
    @JvmField @SerialName("player2_dp_before") val player2DpBefore: Float = 0f,
    @JvmField @SerialName("first_win") val firstWin: Boolean = false,
    @JvmField @SerialName("start_time") val startTime: String? = null,
    @JvmField @SerialName("end_time") val endTime: String? = null,
)
