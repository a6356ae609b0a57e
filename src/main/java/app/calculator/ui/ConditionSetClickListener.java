/*
 * Handles taps on a condition set row: type 0 asks before removing the set, any other type selects
 * it. Removal is confirmed through a MaterialAlertDialog whose OK button hands the set, the tapped
 * view and the adapter to RemoveConditionSetListener. Selecting a different set makes it
 * owner.currentSelection and refreshes the inputs. It then redraws the old and new rows in both
 * the set list and the result list, and scrolls both lists to the new row. Tapping the set that is
 * already selected opens a LabelEditDialog to rename it.
 */
package app.calculator.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.input.InputDialog;
import common.UiUtils;
import dialogs.LabelEditCollector;
import dialogs.LabelEditDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.AppUtils;
import lanmetor.tool.mycard.R;

public final class ConditionSetClickListener implements View.OnClickListener {

    public final int type;
    public final CalculatorDialog owner;
    public final ConditionSetViewHolder holder;
    public final ConditionSetAdapter adapter;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ConditionSetAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        CalculatorDialog owner = this.owner;
        // A row that is leaving the list is at NO_POSITION: a tap on it does nothing, as in
        // ConditionItemClickListener.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (type) {
            case 0:
                // The set object is captured at tap time and passed to the OK listener, not its
                // index.
                ConditionSet target = owner.conditionSets.get(holder.getAdapterPosition());
                FragmentActivity activity = owner.requireActivity();
                CharSequence title = AppUtils.getText(R.string.prompt, "app.getText(this)");
                CharSequence message = AppUtils.getText(R.string.prompt_remove_condition_set, "app.getText(this)");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.setPositiveButton(android.R.string.ok, new RemoveConditionSetListener(owner, target, view, adapter));
                builder.show();
                return;
            default:
                ArrayList sets = owner.conditionSets;
                ConditionSet set = (ConditionSet) sets.get(holder.getAdapterPosition());
                ConditionSet selected = owner.currentSelection;
                if (selected != null) {
                    // Clicking the already selected set edits its label, otherwise the selection moves
                    if (selected == set) {
                        LabelEditDialog dialog = new LabelEditDialog();
                        // The current label seeds the dialog through LabelEditCollector, and
                        // SetLabelCallback, built with 4, receives the confirmation.
                        String label = set.label;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabelEditCollector(dialog, label, null));
                        InputDialog.setOnConfirm(dialog, new SetLabelCallback(set, adapter, holder, 4));
                        // Unlike the condition editor, this dialog is shown through the parent
                        // fragment manager.
                        dialog.show(owner.getParentFragmentManager(), "label");
                    } else {
                        // The old index has to be found before currentSelection changes, because
                        // it is the only way left to redraw the old row.
                        int previousIndex = sets.indexOf(selected);
                        owner.currentSelection = (ConditionSet) sets.get(holder.getAdapterPosition());
                        owner.refreshInputs();
                        // Both rows are redrawn in both lists, so each list reflects the new
                        // selection.
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                        adapter.notifyItemChanged(previousIndex);
                        owner.getResultAdapter().notifyItemChanged(previousIndex);
                        owner.getResultAdapter().notifyItemChanged(holder.getAdapterPosition());
                        RecyclerView rvConditions = owner.getBinding().rvConditions;
                        // Both lists scroll to the same index, which keeps their rows lined up by
                        // position.
                        UiUtils.smoothScrollTo(rvConditions, holder.getAdapterPosition());
                        RecyclerView rvResult = owner.getBinding().rvResult;
                        UiUtils.smoothScrollTo(rvResult, holder.getAdapterPosition());
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                throw null;
        }
    }

    public ConditionSetClickListener(CalculatorDialog owner, ConditionSetViewHolder holder, ConditionSetAdapter adapter, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
        this.adapter = adapter;
    }
}
