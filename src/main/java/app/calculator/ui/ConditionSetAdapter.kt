/*
 * Binds each entry of the owner's conditionSets to an item showing its label and marking the
 * owner's current selection. Each call reads the owner's list directly, so the owner must notify
 * the adapter after it changes that list.
 */
package app.calculator.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lanmetor.tool.mycard.databinding.ItemConditionSetBinding

/**
 * 条件集合列表的适配器。
 */
class ConditionSetAdapter(@JvmField val owner: CalculatorDialog) :
    RecyclerView.Adapter<ConditionSetViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConditionSetViewHolder {
        return ConditionSetViewHolder(this, ItemConditionSetBinding.inflate(owner.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: ConditionSetViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val set = owner.conditionSets[position]
        binding.root.apply {
            // 只有多于一个条件时才允许删除
            isCloseIconVisible = owner.conditionSets.size > 1
            text = set.label
            // The comparison is by identity, so an equal but distinct set is not shown as
            // selected.
            isActivated = set === owner.currentSelection
            // 设置间隔
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                if (position == 0) 0 else 8.dp
            // Assigning the params back makes the view apply the changed margin.
            layoutParams = layoutParams
        }
    }

    override fun getItemCount(): Int {
        return owner.conditionSets.size
    }
}
