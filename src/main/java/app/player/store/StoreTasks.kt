package app.player.store

import model.Duel
import model.Player

/** The logged-in user's own stats; throws when they cannot be fetched. */
internal suspend fun fetchLoggedInPlayerTask(repository: PlayerRepository): Player =
    PlayerInfoFetcher(repository).fetch().getOrThrow()

/** Loads one side of a duel, one load per username at a time. */
internal suspend fun loadPlayerTask(
    repository: PlayerRepository, username: String, duel: Duel, playerNo: Int, refresh: Boolean,
): Boolean = KeyedLockedPlayerLoader(repository, username, duel, playerNo, refresh).load()
