package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A player's arena record: the body of arena/user, one row of the leaderboard (arena/users) and
 * one side of a duel. The leaderboard numbers [rank] itself by position.
 *
 * The record is decoded and used as [Player]; [RankEntry] and [PlayerInfo] are the names some
 * callers give the same record.
 */
@Serializable
open class PlayerInfo : java.io.Serializable {
    @JvmField
    var name: String? = null

    @JvmField
    var rank: Int = 0

    @JvmField
    @SerialName("pt")
    var points: Float = 0f

    @JvmField
    var exp: Float = 0f

    @JvmField
    var wins: Int = 0

    @JvmField
    var losses: Int = 0

    @JvmField
    var draws: Int = 0

    /** Number of duels played. */
    @JvmField
    var total: Int = 0

    /** Percentage of [total] won. */
    @JvmField
    @SerialName("win_rate")
    var winRate: Float = 0f

    var username: String?
        get() = name
        set(value) {
            name = value
        }

    val score: Float
        get() = points

    val count: Int
        get() = total

    fun getName(): String? = name
}

@Serializable
open class RankEntry : PlayerInfo()

@Serializable
class Player : RankEntry()
