package app.duel.ui

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import common.UiUtils
import kotlin.math.roundToInt

class LeaderboardCallback(
    private val fragment: LeaderboardFragment,
    private val kind: Int
) : (Any?) -> Unit {

    // 0: lift the search button by the given offset; otherwise: refresh the row of the given player
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.fabSearch.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adds 16dp, converted to pixels with the density and rounded.
                bottomMargin = value as Int +
                        (16 * UiUtils.systemDisplayMetrics().density).roundToInt()
            }
            else -> {
                // A null name, or one not found in the entries, is ignored.
                val name = value as String?
                if (name != null) {
                    val index = fragment.entries.indexOfFirst { it.name == name }
                    if (index >= 0) {
                        // A full rebind, so the star shows the new follow state.
                        fragment.adapterLazy.value.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
