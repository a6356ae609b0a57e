package app.duel.ui

import app.player.store.PlayerRepository
import common.UiUtils
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.R
import util.AppUtils.formatString
import lanmetor.tool.mycard.main.MineFragment
import model.Player
import java.io.Closeable
import kotlin.coroutines.Continuation

/**
 * Refresh the duel statistics.
 *
 * @param announce Whether to toast the outcome of the refresh.
 */
internal suspend fun MineFragment.refreshStats(announce: Boolean) {
    val root = binding
    hasLoaded = false
    root.btnLogInOut.isEnabled = false
    root.btnReload.isEnabled = false
    // The code requires statsLoader to be non-null here; a null value throws.
    val source = viewModel.statsLoader!!
    val stats: Player? = source.statsSource.fetch()
    if (stats != null) {
        showStats(stats)
        if (announce) {
            R.string.refresh_successfully.displayShortToast()
        }
    } else {
        // On failure the previously shown stats are left unchanged.
        if (announce) {
            R.string.refresh_failed.displayShortToast()
        }
    }
    hasLoaded = true
    // This mirrors loadProfile: a button is enabled only once both loads have finished.
    root.btnLogInOut.isEnabled = isRefreshing
    root.btnReload.isEnabled = isRefreshing && hasLoaded
}

/** Shows the player's rank, pt, exp, stats and win rate on the page. */
fun MineFragment.showStats(stats: Player) {
    binding.tvRank.text = stats.rank.toString()
    // toInt truncates, so 1234.9 points shows as 1234.
    binding.tvPt.text = stats.points.toInt().toString()
    binding.tvExp.text = stats.exp.toInt().toString()
    binding.tvStats.text = formatString(
        R.string.format_stats,
        stats.wins, stats.losses, stats.draws, stats.total
    )
    binding.tvWinRate.text = UiUtils.formatPercent(stats.winRate)
}

/** refreshStats as the form MineFragment launches: a coroutine block. */
class StatsRefreshCoroutine(
    private val fragment: MineFragment, private val announce: Boolean, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.refreshStats(announce)
}

/** Where the "mine" page loads the logged-in user's stats from (DuelViewModel.statsLoader). */
class StatsLoader : Closeable {
    @JvmField
    val statsSource = StatsSource()

    override fun close() = statsSource.close()
}

class StatsSource : Closeable {
    private val repository = PlayerRepository()

    /** The logged-in user's stats, or null when they cannot be fetched. */
    suspend fun fetch(): Player? = repository.fetchLoggedInPlayer() as Player?

    override fun close() = repository.close()
}
