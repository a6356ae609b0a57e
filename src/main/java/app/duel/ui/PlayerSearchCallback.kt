package app.duel.ui

import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import app.input.InputDialog
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app

/**
 * Confirm callback of the player search: a blank name is refused; any other opens that player's
 * details, and a player found with duels joins the search [history] ("search_history" in the
 * fragment's "players" preferences).
 */
class PlayerSearchCallback(
    private val dialog: InputDialog,
    private val history: List<String>,
    private val fragment: LeaderboardFragment
) : (String) -> String? {

    override fun invoke(input: String): String? {
        val name = input.trim()
        if (name.isEmpty()) return app.getString(R.string.input_is_empty)
        val details = DetailsFragment()
        details.lifecycleScope.launch {
            ObserveLifecycleCoroutine(details) {
                (fragment.playersPrefsLazy.value as SharedPreferences).edit()
                    .putStringSet("search_history", (history + name).toSet())
                    .apply()
            }.execute()
        }
        details.lifecycleScope.launch { SearchQueryCoroutine(details, name).execute() }
        details.show(fragment.parentFragmentManager, "player-info")
        return null
    }
}
