/*
 * Holds one condition row's binding and wires its controls through ConditionItemClickListener: a
 * tap on the row opens the editor, and a tap on the delete button asks to remove it. A one-shot
 * pre-draw listener runs LayoutCallback once, before the row's next draw, and then removes itself.
 */
package app.calculator.ui;

import android.widget.FrameLayout;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutCallback;
import lanmetor.tool.mycard.databinding.ItemCardConditionBinding;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {

    public final ItemCardConditionBinding binding;

    public ConditionViewHolder(final CalculatorDialog owner, ItemCardConditionBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        itemBinding.getRoot().setOnClickListener(new ConditionItemClickListener(0, this, owner));
        itemBinding.ibDelete.setOnClickListener(new ConditionItemClickListener(1, this, owner));
        FrameLayout root = itemBinding.getRoot();
        OneShotPreDrawListener.add(root, new LayoutCallback(root, 10, owner));
    }
}
