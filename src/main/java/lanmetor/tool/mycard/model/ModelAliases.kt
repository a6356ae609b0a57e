package lanmetor.tool.mycard.model

/** A leaderboard row: the same record as a player's arena info. */
typealias LeaderboardPlayer = model.Player

/** A player looked up by name: the same record as a leaderboard row. */
typealias QueryResult = model.Player

typealias MatchResult = model.MatchResult
