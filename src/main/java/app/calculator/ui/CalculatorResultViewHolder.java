/*
 * Holds the binding for one result chip and attaches a ClickHandler that receives the dialog and
 * this holder.
 */
package app.calculator.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickHandler;
import lanmetor.tool.mycard.databinding.ItemCalculatorResultBinding;

/**
 * A holder for single calculation result chip.
 *
 * @see CalculatorResultAdapter
 */
public final class CalculatorResultViewHolder extends RecyclerView.ViewHolder {

    public CalculatorResultViewHolder(CalculatorResultAdapter adapter, ItemCalculatorResultBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // This is set once when the holder is built and onBindViewHolder never replaces it, so the
        // listener works from the holder rather than from a fixed position.
        binding.chipResult.setOnClickListener(new ClickHandler(adapter.calculator, 10, this));
    }

    public final ItemCalculatorResultBinding binding;

    public static final int VIEW_TYPE = 0;
}
