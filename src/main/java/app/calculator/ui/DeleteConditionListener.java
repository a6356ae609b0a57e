package app.calculator.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 removes the holder's condition from currentSelection. Other types pass holder to
 * loadExample as a Ref.IntRef.
 */
public final class DeleteConditionListener implements DialogInterface.OnClickListener {

    public final int type;
    public final CalculatorDialog owner;
    public final Object holder;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object holder = this.holder;
        CalculatorDialog owner = this.owner;
        switch (type) {
            case 0:
                ConditionSet conditionSet = owner.currentSelection;
                if (conditionSet != null) {
                    // Index read before removal. The same c() then goes to l, so the list and
                    // adapter stay in step.
                    conditionSet.cards.remove(((ConditionViewHolder) holder).getAdapterPosition());
                    owner.handAdapter.notifyItemRemoved(((ConditionViewHolder) holder).getAdapterPosition());
                    ConditionSet conditionSet2 = owner.currentSelection;
                    if (conditionSet2 != null) {
                        // Rows after the removed one shift up, so the remaining rows need their
                        // ordinals rebound.
                        owner.handAdapter.notifyItemRangeChanged(0, conditionSet2.cards.size(), 1);
                        TextView textView = owner.getBinding().etHandCardsCount;
                        ConditionSet conditionSet3 = owner.currentSelection;
                        if (conditionSet3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                            throw null;
                        }
                        // The hand count field mirrors the list size after removal.
                        textView.setText(String.valueOf(conditionSet3.cards.size()));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                throw null;
            default:
                CalculatorDialog.loadExample(owner, (kotlin.jvm.internal.Ref.IntRef) holder);
                return;
        }
    }

    public DeleteConditionListener(CalculatorDialog calculatorDialog, Object obj, int i) {
        this.type = i;
        this.owner = calculatorDialog;
        this.holder = obj;
    }
}
