/*
 * Reloads the leaderboard shown by the fragment. It fades in a loading mask, fetches the entries,
 * swaps them into the fragment's shared entries list and updates the adapter, then fades the mask
 * out. The first successful load attaches the adapter. Later loads dispatch a computed diff, so
 * rows change in place instead of being redrawn. The tip text ends as either the load-failed
 * prompt or the time of the refresh.
 */
package app.duel.ui

import android.animation.ObjectAnimator
import android.transition.Fade
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.duel.util.beginDelayedTransition
import app.duel.util.toast
import common.Utils.formatTime
import util.AppUtils.formatString

class RefreshLeaderboardCoroutine(
    private val fragment: LeaderboardFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form launch blocks are built in from Java: (arguments, null continuation). */
    constructor(fragment: LeaderboardFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        fragment.binding.run {
            tvTimelinessTip.setText(app.getText(R.string.loading_leaderboard))
            mask.isVisible = true
            ObjectAnimator.ofFloat(mask, View.ALPHA, 0f, 1f).start()
        }
        // fetchLeaderboard returns a Result, so a failure is handled below instead of being
        // thrown.
        val result = fragment.fetchLeaderboard()
        result.exceptionOrNull()?.apply {
            printStackTrace()
            fragment.binding.tvTimelinessTip.setText(app.getText(R.string.prompt_load_failed))
        }
        if (result.isSuccess) {
            val newEntries = result.getOrThrow()
            // This copies the list before it is cleared, because the diff still needs the old rows
            // once the shared list holds the new ones.
            val oldEntries = ArrayList(fragment.entries)
            fragment.entries.clear()
            fragment.entries.addAll(newEntries)
            // First time loading
            if (fragment.binding.rvLeaderboard.adapter == null) {
                fragment.binding.rvLeaderboard.adapter = fragment.adapterLazy.value
            } else {
                // Not the first time, refresh the contents
                DiffUtil.calculateDiff(
                    RankingListDiffUtilCallback(
                        oldList = oldEntries,
                        newList = newEntries,
                    ), true
                ).dispatchUpdatesTo(fragment.adapterLazy.value)
                // The success toast appears only on refreshes, never on the first load.
                toast(R.string.loaded_successfully)
            }
            fragment.binding.tvTimelinessTip.text =
                formatString(
                    R.string.format_timeliness,
                    formatTime(System.currentTimeMillis())
                )
        }

        // This runs after both success and failure, so the mask is hidden either way.
        fragment.binding.root.beginDelayedTransition(Fade())
        fragment.binding.mask.isGone = true
    }
}
