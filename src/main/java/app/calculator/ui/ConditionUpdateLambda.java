/*
 * Applies the card returned by the single-card editor to the calculator. It replaces the entry at
 * the holder's current position in currentSelection and redraws that row. If collectionCount
 * differs from the count the card had before editing, the new count is written into every card,
 * across all condition sets, whose collectionName equals the edited one, and then the whole
 * visible list is redrawn. A non-null collection name and its count are also stored as the
 * dialog's pending values, which ConditionItemClickListener passes into the next editor it opens.
 */
package app.calculator.ui;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConditionUpdateLambda extends Lambda implements Function1 {

    public final CalculatorDialog owner;
    public final ConditionViewHolder holder;
    /**
     * The collectionCount the card had when the editor opened. An equal count skips the
     * propagation pass.
     */
    public final int originalCount;

    @Override
    public final Object invoke(Object result) {
        Condition newCondition = (Condition) result;
        Intrinsics.checkNotNullParameter(newCondition, "newCondition");
        CalculatorDialog dialog = this.owner;
        ConditionSet conditionSet = dialog.currentSelection;
        if (conditionSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
            throw null;
        }
        ConditionViewHolder row = this.holder;
        conditionSet.cards.set(row.getAdapterPosition(), newCondition);
        dialog.handAdapter.notifyItemChanged(row.getAdapterPosition());
        if (newCondition.collectionCount != this.originalCount) {
            // Propagate the new count to every condition sharing the same collection
            ArrayList sets = dialog.conditionSets;
            // Cards from every set are first gathered into one list. The list holds references to
            // the same Condition objects, so changing them through allCards changes the sets too.
            ArrayList allCards = new ArrayList();
            Iterator setIterator = sets.iterator();
            while (setIterator.hasNext()) {
                CollectionsKt.addAll(allCards, ((ConditionSet) setIterator.next()).cards);
            }
            Iterator cardIterator = allCards.iterator();
            while (cardIterator.hasNext()) {
                Condition condition = (Condition) cardIterator.next();
                if (Intrinsics.areEqual(condition.collectionName, newCondition.collectionName)) {
                    condition.collectionCount = newCondition.collectionCount;
                }
            }
            ConditionSet selection = dialog.currentSelection;
            if (selection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                throw null;
            }
            dialog.handAdapter.notifyItemRangeChanged(0, selection.cards.size(), null);
        }
        String name = newCondition.collectionName;
        if (name != null) {
            dialog.pendingText = name;
            dialog.pendingCount = newCondition.collectionCount;
        }
        return Unit.INSTANCE;
    }

    public ConditionUpdateLambda(int originalCount, ConditionViewHolder row, CalculatorDialog dialog) {
        super(1);
        this.owner = dialog;
        this.holder = row;
        this.originalCount = originalCount;
    }
}
