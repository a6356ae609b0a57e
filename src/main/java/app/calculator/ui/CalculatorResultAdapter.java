/*
 * Binds one result chip per condition set of a CalculatorDialog. It reads the dialog's
 * conditionSets, currentSelection and inflater directly, so each bind shows what the dialog holds
 * at that moment.
 */
package app.calculator.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetor.tool.mycard.databinding.ItemCalculatorResultBinding;

/**
 * An adapter for the condition set result chips.
 *
 * @see CalculatorDialog
 */
public final class CalculatorResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CalculatorResultAdapter(CalculatorDialog calculator) {
        this.calculator = calculator;
    }

    @Override
    public final int getItemCount() {
        return calculator.conditionSets.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalculatorResultViewHolder(this, ItemCalculatorResultBinding.inflate(calculator.getDialogInflater(), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        CalculatorResultViewHolder holder = (CalculatorResultViewHolder) rawHolder;
        ConditionSet item = calculator.conditionSets.get(position);
        // Shows the probability as a plain string with trailing decimal zeros trimmed, or "?"
        // while the set has no probability yet.
        holder.binding.chipResult.setText(item.probability != null ? CalculatorDialog.trimDecimalZeros(item.probability.toPlainString()) : "?");
        // Hiding the plus sign only on the first chip makes the row read as a sum, e.g. three sets
        // show "a + b + c".
        holder.binding.ivPlus.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        // The highlight uses reference identity, so only the exact selected instance is activated.
        holder.binding.chipResult.setActivated(item == calculator.currentSelection);
    }

    public final CalculatorDialog calculator;
}
