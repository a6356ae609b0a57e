/*
 * View holder for one tag item in which the whole item view is clickable, and clicks go to a
 * ClickHandler given this holder, the code 7 and the owning adapter.
 */
package app.duel.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickHandler;

import lanmetor.tool.mycard.databinding.ItemTagViewBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ItemTagViewBinding binding;

    public TagViewHolder(TagAdapter adapter, ItemTagViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickHandler(this, 7, adapter));
    }
}
