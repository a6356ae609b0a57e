package app.duel.ui

import androidx.recyclerview.widget.DiffUtil
import model.RankEntry

/**
 * Diff of two leaderboard lists. A row is the same player by name; its contents are the same only
 * if it keeps its position and whether it is the last row (the rank, corners and masks follow
 * them), its points and the points of the row below it (the milestone divider).
 */
class RankingListDiffUtilCallback(
    private val oldList: List<RankEntry>,
    private val newList: List<RankEntry>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].name == newList[newItemPosition].name

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItemPosition == newItemPosition &&
            oldList[oldItemPosition].points == newList[newItemPosition].points &&
            oldList.getOrNull(oldItemPosition + 1)?.points == newList.getOrNull(newItemPosition + 1)?.points &&
            (oldItemPosition == oldList.lastIndex) == (newItemPosition == newList.lastIndex)
}
