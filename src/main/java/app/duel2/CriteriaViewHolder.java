package app.duel2;

import androidx.recyclerview.widget.RecyclerView;

import lanmetor.tool.mycard.databinding.ItemPushCriteriaBinding;

/**
 * A row of the push-criteria list. Its clicks are set up once: the row expands, the switch
 * toggles, the buttons edit and delete.
 */
public final class CriteriaViewHolder extends RecyclerView.ViewHolder {
    public final ItemPushCriteriaBinding binding;

    public CriteriaViewHolder(PushCriteriaAdapter adapter, ItemPushCriteriaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new PushCriteriaClickListener(this, adapter));
        binding.swEnabled.setOnClickListener(new PushCriteriaClickListener(adapter, this, 1));
        binding.btnEdit.setOnClickListener(new PushCriteriaClickListener(adapter, this, 2));
        binding.btnDelete.setOnClickListener(new PushCriteriaClickListener(adapter, this, 3));
    }
}
