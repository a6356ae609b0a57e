/*
 * Keeps every duel the monitor reports in one list and derives the shown rows from it. Each change
 * rebuilds the rows from scratch by keyword, criteria and minimum duration, sorts them, and
 * redraws the whole list. While attached, the adapter is registered with the view model's duel
 * manager and with AppEvents. Missing player infos are loaded in the background once per duel and
 * player, and each successful load rebuilds the rows again.
 */
package app.duel.ui

import android.content.Intent
import android.util.ArraySet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.duel2.DuelListPrefs
import app.player.store.PlayerPrefs
import app.websocket2.DuelListener
import app.websocket2.DuelManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ItemDuelBinding
import lanmetor.tool.mycard.databinding.ItemTagViewBinding
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import lanmetor.tool.mycard.ui.FlowLayout
import model.Duel
import shape.AppEvents
import util.AppUtils
import util.Extensions

/**
 * The live duel list: the duels the monitor reports, filtered and sorted by the saved duel list
 * filter, followed players' duels first when they are pinned. It listens to the monitor while
 * attached to a RecyclerView.
 */
open class DuelAdapter(val viewModel: DuelViewModel) :
    RecyclerView.Adapter<DuelAdapter.Holder>(), DuelListListener, AppEvents.Listener {

    class Holder(val binding: ItemDuelBinding) : RecyclerView.ViewHolder(binding.root)

    /** Every duel reported since the list was last reset or cleared. */
    private val all = ArrayList<Duel>()

    /** The rows shown. */
    @JvmField
    val targets = ArrayList<Duel>()

    /**
     * Set while attached, so that detaching unregisters from the same manager.
     */
    private var manager: DuelManager? = null

    /** Player infos already asked for ("id/index"), so a failed load is not retried on every bind. */
    private val requested = HashSet<String>()

    /** Re-applies the saved filter and order to the duels and redraws the list. */
    fun refresh() {
        val filter = DuelListPrefs.getDuelListFilter()
        val keyword = filter.keyword?.trim()?.takeIf { it.isNotEmpty() }
        // Converts minutes to milliseconds as a Long: a minimum of 5 gives 300000, and 0 turns the
        // duration check off.
        val minimumMillis = filter.minimumDurationMinute * 60_000L
        val now = System.currentTimeMillis()
        val criteria = filter.duelCriteria
        // A player condition cannot judge a duel whose players are not loaded: load them.
        if (criteria?.onePlayerCriteria != null || criteria?.theOtherPlayerCriteria != null) {
            for (duel in all) for (index in Duel.PLAYER_INDICES) {
                if (duel.getPlayerInfo(index) == null) loadPlayer(duel, index)
            }
        }
        // A duel stays only when all three checks pass: the keyword (if any) is in either player's
        // name, ignoring case; the criteria are absent or accept the duel; and it has run long
        // enough. A start time of -1 fails any nonzero minimum. For example, a minimum of 5 keeps
        // a duel that started 10 minutes ago.
        val rows = all.filter { duel ->
            (keyword == null || duel.player1Name.orEmpty().contains(keyword, true)
                    || duel.player2Name.orEmpty().contains(keyword, true))
                    && criteria?.shouldPush(duel) != false
                    && (minimumMillis == 0L || (duel.startTime != -1L && now - duel.startTime >= minimumMillis))
        }
        var order: Comparator<Duel> = when (filter.sortBy) {
            1 -> compareBy { bestRank(it) }
            2 -> compareBy { it.player1Name.orEmpty().lowercase() }
            else -> compareBy<Duel> { it.startTime }.thenBy { it.index }
        }
        if (!filter.isAscending) order = order.reversed()
        // Applied after the reversal, so pinned duels come first in both directions. The key sorts
        // false before true, so pinned duels lead, and the chosen order holds within each group.
        if (DuelListPrefs.isPinFollowedDuels()) order = compareBy<Duel> { !isPinned(it) }.then(order)
        targets.clear()
        targets.addAll(rows.sortedWith(order))
        notifyDataSetChanged()
    }

    /** Hides every duel shown so far; duels that start later are shown. */
    fun clear() {
        all.clear()
        // Only duels reported afterwards come back, until onReset copies the manager's list again.
        refresh()
    }

    /**
     * Takes the row out without rebuilding the rows, so index must be the duel's position in
     * targets.
     */
    fun removeItem(index: Int, item: Duel) {
        all.remove(item)
        targets.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * The lowest positive rank of the two players; an unknown or non-positive rank counts as
     * Int.MAX_VALUE. Ranks 0 and 12 give 12, and a duel with no known rank sorts last when
     * ascending.
     */
    private fun bestRank(duel: Duel): Int =
        Duel.PLAYER_INDICES.minOf { duel.getPlayerInfo(it)?.rank?.takeIf { r -> r > 0 } ?: Int.MAX_VALUE }

    private fun isPinned(duel: Duel): Boolean =
        PlayerPrefs.isFollowed(duel.player1Name.orEmpty()) || PlayerPrefs.isFollowed(duel.player2Name.orEmpty())

    override fun getItemCount(): Int = targets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(ItemDuelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.rippleView.setOnClickListener {
            // The position is read at click time, and getOrNull drops clicks on a row that no
            // longer has a valid position.
            val duel = targets.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            it.context.startActivity(Intent(it.context, DuelDetailsActivity::class.java).putExtra("example.extra.DUEL", duel))
        }
        holder.binding.ibWatch.setOnClickListener {
            val duel = targets.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            Extensions.openDuel(duel, AppUtils.requireActivity(it.context))
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val duel = targets[position]
        val binding = holder.binding
        binding.tvPlayer1.text = duel.player1Name
        binding.tvPlayer2.text = duel.player2Name
        bindPlayer(binding.tvRank1, binding.tagContainer1, duel, 0)
        bindPlayer(binding.tvRank2, binding.tagContainer2, duel, 1)
        binding.pinContainer.visibility =
            if (DuelListPrefs.isPinFollowedDuels() && isPinned(duel)) View.VISIBLE else View.GONE
    }

    private fun bindPlayer(rankView: android.widget.TextView, tags: FlowLayout, duel: Duel, index: Int) {
        val info = duel.getPlayerInfo(index)
        rankView.text = if (info == null) "" else AppUtils.formatString(R.string.rank) + " " + info.rank
        if (info == null) loadPlayer(duel, index)
        // Tags are rebuilt on every bind because the holder's views are reused for other duels.
        tags.removeAllViews()
        for (tag in PlayerPrefs.getTags(duel.getPlayerName(index))) {
            val view = ItemTagViewBinding.inflate(LayoutInflater.from(tags.context), tags, false).root
            view.text = tag
            tags.addView(view)
        }
    }

    private fun loadPlayer(duel: Duel, index: Int) {
        val repository = viewModel.binder?.playerRepository ?: return
        // add returns false for a key already present, so each duel and player index is requested
        // at most once until onReset clears the set.
        if (!requested.add(duel.id + "/" + index)) return
        // Dispatched, never run at once: a bind is inside a layout pass, where refresh may not run.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (repository.loadPlayer(duel, index, false)) {
                // The rows are rebuilt only when the load reports success and the duel is still
                // held.
                if (duel in all) refresh()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Without a binder or manager, the adapter registers nothing and skips onReset.
        val manager = viewModel.binder?.manager ?: return
        this.manager = manager
        if (manager.listeners == null) manager.listeners = ArraySet<DuelListener>()
        @Suppress("UNCHECKED_CAST")
        (manager.listeners as MutableCollection<Any?>).add(this)
        AppEvents.addListener(this)
        onReset()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        manager?.listeners?.remove(this)
        manager = null
        AppEvents.removeListener(this)
    }

    override fun onDuelAdded(duel: Duel) {
        if (duel !in all) all.add(duel)
        refresh()
    }

    override fun onDuelRemoved(duel: Duel) {
        all.remove(duel)
        refresh()
    }

    override fun onDuelUpdated(duel: Duel) {
        refresh()
    }

    override fun onDuelsRefreshed(duels: List<*>) {
        all.clear()
        duels.filterIsInstanceTo(all)
        refresh()
    }

    /** The manager's list was replaced or cleared: show what it holds now. */
    override fun onReset() {
        all.clear()
        // The manager's duels are copied first, then only the Duel entries are kept.
        manager?.duels?.let { ArrayList<Any?>(it) }?.filterIsInstanceTo(all)
        // Clearing earlier requests lets infos that failed to load be requested again.
        requested.clear()
        refresh()
    }

    override fun onChange(code: Int, duel: Duel?) {
        // Every event except PUSH_CRITERIA rebuilds the rows.
        if (code != AppEvents.PUSH_CRITERIA) refresh()
    }
}
