package app.player.store

import androidx.collection.ArrayMap
import model.Duel

/**
 * Duels of the last duel-list session that carried player info or a start time, by duel id. The
 * next session's "init" restores them into its new duel objects once, then clears the map.
 */
object PlayerStore {
    val cache: Lazy<ArrayMap<String, Duel>> = lazy { ArrayMap<String, Duel>() }
}
