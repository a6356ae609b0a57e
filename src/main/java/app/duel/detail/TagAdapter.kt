/*
 * Lists the tags stored under a key in a RecyclerView, with a fixed "add tag" cell ahead of them.
 * Adapter positions are shifted by one: position 0 is the add cell and position n shows tag n-1,
 * so the count is the tag count plus one. The inflation context is only set when the adapter is
 * attached, so holders can only be created after attachment.
 */
package app.duel.detail

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.player.store.PlayerPrefs
import app.ui.AppProvider
import lanmetor.tool.mycard.App
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ItemTagViewBinding
import util.AppUtils

class TagAdapter(@JvmField var key: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var recyclerView: RecyclerView

    @JvmField var itemClickListener: ((Any?, Any?) -> Any?)? = null
    @JvmField val tagsLazy = lazy<Any?>(AppProvider.allTags)

    /**
     * Assigned in onAttachedToRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as TagViewHolder).binding.root
        val text = if (position == 0) {
            // Activated marks the add cell; other positions clear it because recycled holders may
            // still carry it.
            item.isActivated = true
            App.getInstance().getText(R.string.add_tag)
        } else {
            item.isActivated = false
            // Tags come from getTags on each bind rather than from a cached list, so position 2
            // shows the second tag returned at bind time.
            getTags()[position - 1]
        }
        item.text = text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(this, ItemTagViewBinding.inflate(context.layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return getTags().size + 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // The activity found from the view's context must be a FragmentActivity, or this cast
        // throws.
        context = AppUtils.requireActivity(recyclerView.context) as FragmentActivity
        // The tag list requires a staggered grid layout manager
        recyclerView.layoutManager as StaggeredGridLayoutManager
    }

    fun getTags(): List<String> {
        return PlayerPrefs.getTags(key)
    }

    /** The player's name (the key of the tags). */
    @JvmField val name: String = key

    /** Told (code, tag) when a tag was added (0), deleted (1) or renamed (2). */
    @JvmField var tagCallback: ((Any?, Any?) -> Any?)? = null
}
