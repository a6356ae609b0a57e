/*
 * Keeps each user's tags and the set of followed usernames. The SharedPreferences, the LRU cache
 * and the in-memory set all come lazily from AppProvider. Tags are stored as one '|'-separated
 * string under the key "<username>_tags", and getTags reads them through tagCache, filling the
 * cache on a miss. Follow state is changed in the in-memory set, and then the whole set is written
 * to followPrefs under "followed". After each follow change, DuelPushManager.pruneExpired is
 * called.
 */
package app.player.store

import android.content.SharedPreferences
import android.util.LruCache
import androidx.collection.ArraySet
import app.filter.DuelPushManager
import app.login.LoginManager
import app.ui.AppProvider
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import model.Duel

object PlayerPrefs {
    @get:JvmStatic
    val tagPrefs: SharedPreferences by lazy { AppProvider.tagPrefs.invoke() as SharedPreferences }
    @get:JvmStatic
    val followPrefs: SharedPreferences by lazy { AppProvider.followedPrefs.invoke() as SharedPreferences }
    @get:JvmStatic
    @Suppress("UNCHECKED_CAST")
    val tagCache: LruCache<String, List<String>> by lazy { AppProvider.playerCache.invoke() as LruCache<String, List<String>> }
    @get:JvmStatic
    @Suppress("UNCHECKED_CAST")
    val followed: MutableSet<String> by lazy { AppProvider.followedSet.invoke() as MutableSet<String> }

    // Distinct tags over all stored users
    @get:JvmStatic
    val allTags: List<String>
        get() = tagPrefs.all.values.flatMapTo(ArraySet<String>(0)) { value ->
            (value as String).split('|').filter { it.isNotBlank() }
        }.toList()

    @JvmStatic
    fun getTags(username: String?): List<String> {
        if (username == null) return emptyList()
        val cached = tagCache[username]
        // On a cache miss the stored string is split and blank pieces are dropped, so "a||b" gives
        // ["a", "b"].
        val result = cached ?: if (tagPrefs.contains(username + "_tags")) {
            val tags = tagPrefs.getString(username + "_tags", null)!!
                .split('|').filter { it.isNotBlank() }
            // A stored value with no non-blank tags is deleted, so the next lookup fails the
            // contains check instead of parsing it again. Only non-empty lists are cached.
            if (tags.isEmpty()) {
                tagPrefs.edit().remove(username + "_tags").apply()
            } else {
                tagCache.put(username, tags)
            }
            tags
        } else {
            null
        }
        val tags = cached ?: result ?: emptyList()
        // inject developer tag
        if (username == "") {
            val prefix = app.getString(R.string.developer)
            return if (tags.isEmpty()) listOf(prefix) else {
                if (!tags.contains(prefix)) {
                    (tags as MutableList<String>).add(0, prefix)
                }
                tags
            }
        }
        return tags
    }

    @JvmStatic
    fun isFollowed(username: String): Boolean {
        // The logged-in user always counts as followed
        if (LoginManager.isLoggedIn() && LoginManager.getUsername() == username) return true
        return username in followed
    }

    @JvmStatic
    fun isFollowedPlayer(player: Duel): Boolean =
        isFollowed(player.player1Name) || isFollowed(player.player2Name)

    @JvmStatic
    fun toggleFollow(username: String) {
        if (isFollowed(username)) {
            followed.remove(username)
        } else {
            followed.add(username)
        }
        // A HashSet copy of the in-memory set is stored. apply() writes it in the background.
        followPrefs.edit().putStringSet("followed", HashSet(followed)).apply()
        DuelPushManager.pruneExpired()
    }

    @JvmStatic
    fun clearFollowed() {
        // Both the stored key and the in-memory set are cleared, so a later toggleFollow starts
        // from an empty set.
        followPrefs.edit().remove("followed").apply()
        followed.clear()
        DuelPushManager.pruneExpired()
    }
}
