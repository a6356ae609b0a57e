package app.calculator.ui;

import android.content.DialogInterface;
import android.view.View;

import java.util.List;

/**
 * The OK button of the "remove condition set" prompt, made as (calculator, condition set, clicked
 * view, set adapter). The set leaves the list and both lists drop its row and the sum no longer
 * counts it; when it was the selected set, the selection moves to the set now at its place (or the
 * one before it), and a fresh default set is made when none is left.
 */
public final class RemoveConditionSetListener implements DialogInterface.OnClickListener {

    public final CalculatorDialog owner;
    public final ConditionSet set;
    public final View view;
    public final ConditionSetAdapter adapter;

    public RemoveConditionSetListener(CalculatorDialog owner, ConditionSet set, View view, ConditionSetAdapter adapter) {
        this.owner = owner;
        this.set = set;
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List sets = owner.conditionSets;
        int index = sets.indexOf(set);
        if (index == -1) {
            return;
        }
        sets.remove(index);
        if (set.probability != null) {
            // The sum counts only the sets that are left.
            owner.resultProbability = owner.resultProbability.subtract(set.probability);
            owner.getBinding().tvSum.setText(CalculatorDialog.trimDecimalZeros(owner.resultProbability.toPlainString()));
        }
        adapter.notifyItemRemoved(index);
        owner.getResultAdapter().notifyItemRemoved(index);
        if (sets.isEmpty()) {
            ConditionSet fresh = owner.createDefaultConditionSet();
            sets.add(fresh);
            owner.currentSelection = fresh;
            adapter.notifyItemInserted(0);
            owner.getResultAdapter().notifyItemInserted(0);
            owner.refreshInputs();
            return;
        }
        if (owner.currentSelection == set) {
            int next = Math.min(index, sets.size() - 1);
            owner.currentSelection = (ConditionSet) sets.get(next);
            adapter.notifyItemChanged(next, 1);
            owner.getResultAdapter().notifyItemChanged(next, 1);
            owner.refreshInputs();
        }
        if (sets.size() == 1) {
            // A lone set cannot be removed, so its row is redrawn without the remove icon.
            adapter.notifyItemChanged(0);
        }
    }
}
