package app.duel.model

/** A leaderboard row (see model.Player). */
typealias Match = model.Player
