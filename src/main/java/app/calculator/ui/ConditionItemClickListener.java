package app.calculator.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.App;
import serialization.ConfigLambda;
import lanmetor.tool.mycard.R;
import util.AppUtils;

/**
 * Type 0 is a row click that opens the single-card condition editor for that row. Other types ask
 * for confirmation before deleting the row's condition.
 */
public final class ConditionItemClickListener implements View.OnClickListener {

    public final int type;
    public final ConditionViewHolder holder;
    public final CalculatorDialog owner;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CalculatorDialog owner = this.owner;
        ConditionViewHolder holder = this.holder;
        switch (type) {
            case 0:
                // The click is dropped at NO_POSITION, because cards.get(-1) would throw.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ConditionSet conditionSet = owner.currentSelection;
                    if (conditionSet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                        throw null;
                    }
                    Condition card = (Condition) conditionSet.cards.get(holder.getAdapterPosition());
                    // The count before editing is captured so ConditionUpdateLambda can tell
                    // whether it changed. Only a change spreads the new count to the same
                    // collection in all sets.
                    int before = card.collectionCount;
                    SingleCardConditionDialog dialog = new SingleCardConditionDialog();
                    ConditionSet conditionSet2 = owner.currentSelection;
                    if (conditionSet2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                        throw null;
                    }
                    List list = conditionSet2.cards;
                    // Suggestions list the values derived from this set's cards first, then the
                    // preset collection names. The capacity is sized for both parts.
                    Sequence it = SequencesKt.filter(CollectionsKt.asSequence(list), ConfigLambda.CONFIG_22);
                    Collection map = SequencesKt.toList(SequencesKt.map(it, ConfigLambda.CONFIG_23));
                    String[] array = App.getInstance().getResources().getStringArray(R.array.preset_collection_names);
                    ArrayList arrayList = new ArrayList(map.size() + array.length);
                    arrayList.addAll(map);
                    arrayList.addAll(ArraysKt.asList(array));
                    List list2 = CollectionsKt.distinct(arrayList);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConditionSelectionCollector(dialog, list2, null));
                    // The deck size that the set holds, which an emptied deck-size field leaves as
                    // it was.
                    int cardCount = conditionSet2.deckSize;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemsCollector(dialog, card, cardCount, null));
                    // pendingText and pendingCount hold the last collection name and count chosen,
                    // set by ConditionUpdateLambda.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TitleCollector(dialog, owner.pendingText, owner.pendingCount, null));
                    // The listener writes the edited condition back into this row's position.
                    ConditionUpdateLambda listener = new ConditionUpdateLambda(before, holder, owner);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalculatorStateCollector(dialog, listener, null));
                    dialog.show(owner.getChildFragmentManager(), "condition-editor");
                    return;
                }
                return;
            default:
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Deletion runs only on OK through DeleteConditionListener type 0. Cancel does
                    // nothing.
                    FragmentActivity requireContext = owner.requireActivity();
                    CharSequence text$default = AppUtils.getText(R.string.prompt, "app.getText(this)");
                    CharSequence text$default2 = AppUtils.getText(R.string.prompt_delete_criteria, "app.getText(this)");
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext);
                    materialAlertDialogBuilder.setTitle(text$default);
                    materialAlertDialogBuilder.setMessage(text$default2);
                    materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DeleteConditionListener(owner, holder, 0));
                    materialAlertDialogBuilder.show();
                    return;
                }
                return;
        }
    }

    public ConditionItemClickListener(int i, ConditionViewHolder conditionViewHolder, CalculatorDialog calculatorDialog) {
        this.type = i;
        this.holder = conditionViewHolder;
        this.owner = calculatorDialog;
    }
}
