/*
 * Holds one condition-set item and attaches two ConditionSetClickListener instances to its root
 * view, both given the adapter's owner, this holder and the adapter. Mode 0 handles the close icon
 * and mode 1 a tap on the item body, and both are set only once, at construction.
 */
package app.calculator.ui;

import androidx.recyclerview.widget.RecyclerView;

import lanmetor.tool.mycard.databinding.ItemConditionSetBinding;

/**
 * A holder for a [ConditionSet] item.
 *
 * @see ConditionSetAdapter
 */
public final class ConditionSetViewHolder extends RecyclerView.ViewHolder {

    public ConditionSetViewHolder(ConditionSetAdapter adapter, ItemConditionSetBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnCloseIconClickListener(new ConditionSetClickListener(adapter.owner, this, adapter, 0));
        binding.getRoot().setOnClickListener(new ConditionSetClickListener(adapter.owner, this, adapter, 1));
    }

    public final ItemConditionSetBinding binding;
}
