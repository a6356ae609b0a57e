package app.calculator.ui;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the condition returned by the editor to the row's current position in currentSelection.
 */
public final class ConditionUpdateLambda extends Lambda implements Function1 {

    public final CalculatorDialog owner;
    public final ConditionViewHolder holder;
    public final int originalCount;

    @Override
    public final Object invoke(Object obj) {
        Condition newCondition = (Condition) obj;
        Intrinsics.checkNotNullParameter(newCondition, "newCondition");
        CalculatorDialog calculatorDialog = this.owner;
        ConditionSet conditionSet = calculatorDialog.currentSelection;
        if (conditionSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
            throw null;
        }
        ConditionViewHolder conditionViewHolder = this.holder;
        // The position is read when the callback runs, not when the editor opened.
        conditionSet.cards.set(conditionViewHolder.getAdapterPosition(), newCondition);
        calculatorDialog.handAdapter.notifyItemChanged(conditionViewHolder.getAdapterPosition());
        // With an unchanged count only this row is refreshed. Otherwise every matching condition
        // is updated.
        if (newCondition.collectionCount != this.originalCount) {
            // Propagate the new count to every condition sharing the same collection
            ArrayList arrayList = calculatorDialog.conditionSets;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Cards of every set are flattened into one list, so matches in other sets are
                // updated too.
                CollectionsKt.addAll(arrayList2, ((ConditionSet) it.next()).cards);
            }
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Condition condition = (Condition) it2.next();
                if (Intrinsics.areEqual(condition.collectionName, newCondition.collectionName)) {
                    condition.collectionCount = newCondition.collectionCount;
                }
            }
            ConditionSet conditionSet2 = calculatorDialog.currentSelection;
            if (conditionSet2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                throw null;
            }
            // The whole current list is notified, since any of its rows may have taken the new
            // count.
            calculatorDialog.handAdapter.notifyItemRangeChanged(0, conditionSet2.cards.size(), null);
        }
        String str = newCondition.collectionName;
        // Pending values change only when the result has a collection name. They seed the next
        // editor opened.
        if (str != null) {
            calculatorDialog.pendingText = str;
            calculatorDialog.pendingCount = newCondition.collectionCount;
        }
        return Unit.INSTANCE;
    }

    public ConditionUpdateLambda(int i, ConditionViewHolder conditionViewHolder, CalculatorDialog calculatorDialog) {
        super(1);
        this.owner = calculatorDialog;
        this.holder = conditionViewHolder;
        this.originalCount = i;
    }
}
