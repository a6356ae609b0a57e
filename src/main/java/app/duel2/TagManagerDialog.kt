package app.duel2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.duel.detail.TagAdapter
import app.filter.DuelPushManager
import app.player.store.PlayerPrefs
import app.ui.AppProvider
import app.ui.TagActionHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.BaseBottomSheetDialog
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogTagManagerBinding
import shape.AppEvents
import uikit.DropdownAdapter
import util.AppUtils

/**
 * The tag manager of the settings (dialog_tag_manager): pick a tagged player, or add one by name,
 * to see and edit their tags; or remove every player's tags.
 */
class TagManagerDialog : BaseBottomSheetDialog<DialogTagManagerBinding>() {

    /** The players that have tags (AppProvider kind 24); TagActionHandler kind 0 keeps them in step. */
    private val taggedPlayers = ArrayList<String>()

    /** The dropdown of tagged players (as TagActionHandler kind 0 redraws it). */
    @JvmField
    val adapter: Lazy<DropdownAdapter> = lazy { DropdownAdapter(requireContext(), taggedPlayers) }

    private val playerAdapter get() = adapter.value

    /** The player whose tags are shown (TagActionHandler reads it). */
    @JvmField
    var playerName: String? = null

    /** The players that have tags, as TagActionHandler adds and removes them. */
    fun getTaggedPlayers(): MutableList<String> = taggedPlayers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        loadTaggedPlayers()
    }

    override fun initViews(dialog: BottomSheetDialog) {
        binding.menuTaggedPlayer.setAdapter(playerAdapter)
        binding.menuTaggedPlayer.setOnItemClickListener { _, _, position, _ -> showTags(taggedPlayers[position]) }
        binding.btnAddTag.setOnClickListener {
            val name = binding.etAddPlayer.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                AppUtils.toast(Toast.LENGTH_SHORT, R.string.input_is_empty)
            } else {
                binding.etAddPlayer.text = null
                binding.menuTaggedPlayer.setText(name, false)
                showTags(name)
            }
        }
        binding.btnClearAll.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.prompt)
                .setMessage(R.string.prompt_clear_all_tags)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ -> clearAllTags() }
                .show()
        }
    }

    /** Shows the tags of [name] for editing. */
    private fun showTags(name: String) {
        playerName = name
        // Added and removed tags come back (TagActionHandler kind 0) to keep the player list.
        binding.rvTagList.adapter = TagAdapter(name).also {
            it.tagCallback = TagActionHandler(0, this)
            it.itemClickListener = it.tagCallback
        }
        binding.rvTagList.visibility = View.VISIBLE
    }

    private fun loadTaggedPlayers() {
        taggedPlayers.clear()
        (AppProvider.taggedPlayers.invoke() as List<*>).mapTo(taggedPlayers) { it.toString() }
        taggedPlayers.sort()
    }

    private fun clearAllTags() {
        val prefs = PlayerPrefs.tagPrefs
        val editor = prefs.edit()
        prefs.all.keys.filter { it.endsWith("_tags") }.forEach { editor.remove(it) }
        editor.apply()
        PlayerPrefs.tagCache.evictAll()
        binding.rvTagList.adapter = null
        binding.rvTagList.visibility = View.GONE
        binding.menuTaggedPlayer.setText(null, false)
        taggedPlayers.clear()
        playerAdapter.notifyDataSetChanged()
        DuelPushManager.onTagsChanged()
        AppEvents.notifyChange(AppEvents.TAGS)
    }
}
