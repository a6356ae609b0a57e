/*
 * Handles the OK button of the calculator's confirmation prompts, with type choosing the action.
 * Type 0 deletes the row bound to a ConditionViewHolder from the current selection's card list and
 * tells handAdapter about the removal. It then rebinds every remaining row with a payload so the
 * ordinals renumber, and updates the hand card count text. Any other type hands an IntRef to
 * CalculatorDialog.loadExample. A type 0 click needs currentSelection to be set, or the Kotlin
 * uninitialized-property exception is thrown.
 */
package app.calculator.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The OK buttons of the calculator's prompts. Type 0 removes the condition of target, a
 * ConditionViewHolder, from currentSelection. Other types pass target, a Ref.IntRef, to
 * loadExample.
 */
public final class CalculatorConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the action in onClick: 0 deletes, anything else loads an example. target is cast
     * without a check, so its runtime type must match that choice.
     */
    public final int type;
    public final CalculatorDialog owner;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object target = this.target;
        CalculatorDialog owner = this.owner;
        switch (type) {
            case 0:
                ConditionSet selection = owner.currentSelection;
                if (selection != null) {
                    // The same position goes to remove and to notifyItemRemoved, so the list and
                    // adapter stay in step.
                    selection.cards.remove(((ConditionViewHolder) target).getAdapterPosition());
                    owner.handAdapter.notifyItemRemoved(((ConditionViewHolder) target).getAdapterPosition());
                    ConditionSet remaining = owner.currentSelection;
                    if (remaining != null) {
                        // Payload 1 is not empty, so ConditionAdapter rebinds only the ordinal.
                        // For example, after the row at position 2 of 5 is removed, rows 0 to 3
                        // show 1 to 4.
                        owner.handAdapter.notifyItemRangeChanged(0, remaining.cards.size(), 1);
                        TextView handCount = owner.getBinding().etHandCardsCount;
                        ConditionSet current = owner.currentSelection;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                            throw null;
                        }
                        handCount.setText(String.valueOf(current.cards.size()));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                throw null;
            default:
                CalculatorDialog.loadExample(owner, (kotlin.jvm.internal.Ref.IntRef) target);
                return;
        }
    }

    public CalculatorConfirmListener(CalculatorDialog owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }
}
