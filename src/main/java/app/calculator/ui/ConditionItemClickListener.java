/*
 * Handles taps on a condition row of the calculator: type 0 is the row itself, any other type is
 * its delete button. A row tap opens a SingleCardConditionDialog for the tapped card. Coroutines
 * launched in the new dialog's lifecycle scope feed it name suggestions, the card and deck size,
 * and the calculator's pending name and count. ConditionUpdateLambda is then registered to apply
 * the edited card. A delete tap asks for confirmation and leaves the removal to
 * CalculatorConfirmListener. Both paths read the holder's live adapter position and do nothing
 * when it is NO_POSITION.
 */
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
import serialization.ConfigLambda;
import util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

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
                    ConditionSet selection = owner.currentSelection;
                    if (selection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                        throw null;
                    }
                    Condition card = (Condition) selection.cards.get(holder.getAdapterPosition());
                    // Kept so ConditionUpdateLambda can tell whether the edit changed
                    // collectionCount and has to copy it to other cards.
                    int before = card.collectionCount;
                    SingleCardConditionDialog dialog = new SingleCardConditionDialog();
                    ConditionSet set = owner.currentSelection;
                    if (set == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                        throw null;
                    }
                    List cards = set.cards;
                    // Suggestions come first from the current set's cards, filtered by CONFIG_22
                    // and mapped by CONFIG_23, then from the preset names in resources. distinct
                    // keeps the first occurrence of each name, so set names stay ahead of presets
                    // and duplicates are dropped.
                    Sequence named = SequencesKt.filter(CollectionsKt.asSequence(cards), ConfigLambda.CONFIG_22);
                    Collection setNames = SequencesKt.toList(SequencesKt.map(named, ConfigLambda.CONFIG_23));
                    String[] presetNames = App.getInstance().getResources().getStringArray(R.array.preset_collection_names);
                    ArrayList names = new ArrayList(setNames.size() + presetNames.length);
                    names.addAll(setNames);
                    names.addAll(ArraysKt.asList(presetNames));
                    List suggestions = CollectionsKt.distinct(names);
                    // These coroutines run in the new dialog's lifecycleScope, so they are
                    // cancelled when that dialog's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionNamesCollector(dialog, suggestions, null));
                    // The deck size that the set holds, which an emptied deck-size field leaves as
                    // it was.
                    int deckSize = set.deckSize;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditionCollector(dialog, card, deckSize, null));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingCollectionCollector(dialog, owner.pendingText, owner.pendingCount, null));
                    // The holder is passed rather than a position, so the update writes to
                    // wherever the row sits when the edit finishes.
                    ConditionUpdateLambda listener = new ConditionUpdateLambda(before, holder, owner);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditCallbackCollector(dialog, listener, null));
                    dialog.show(owner.getChildFragmentManager(), "condition-editor");
                    return;
                }
                return;
            default:
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Deletion runs only on OK through CalculatorConfirmListener type 0. Cancel does
                    // nothing.
                    FragmentActivity activity = owner.requireActivity();
                    CharSequence title = AppUtils.getText(R.string.prompt, "app.getText(this)");
                    CharSequence message = AppUtils.getText(R.string.prompt_delete_criteria, "app.getText(this)");
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    // Here too the holder goes to the listener rather than its position, so the
                    // position is read again when OK is pressed.
                    builder.setPositiveButton(android.R.string.ok, new CalculatorConfirmListener(owner, holder, 0));
                    builder.show();
                    return;
                }
                return;
        }
    }

    public ConditionItemClickListener(int type, ConditionViewHolder holder, CalculatorDialog owner) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
    }
}
