/*
 * Keeps the selected condition set in step with the two number fields of CalculatorDialog. Kind 0
 * clamps the hand count to 1 through maxHandSize and grows or shrinks the set's card list to
 * match, notifying the hand adapter; any other kind clamps the deck size to 40 through 60 and
 * stores it. Both return early on empty text. When clamping changes the value, both rewrite the
 * field and let the next callback apply it.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.NoSuchElementException;

import app.ui.LayoutCallback;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

public final class CalculatorTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in afterTextChanged: 0 for the hand count field, any other value for the
     * deck size field.
     */
    public final int kind;
    public final DialogCalculatorBinding binding;
    public final CalculatorDialog owner;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        DialogCalculatorBinding binding = this.binding;
        CalculatorDialog owner = this.owner;
        switch (kind) {
            case 0:
                // An emptied field is left alone until a number is typed.
                if (editable.length() == 0) {
                    return;
                }
                // The field takes digits only, so text that is no int is a number past int's
                // range: the largest int stands for it, and coerceIn brings it into bounds.
                Integer number = StringsKt.toIntOrNull(String.valueOf(editable));
                int count = number != null ? number : Integer.MAX_VALUE;
                int coerced = RangesKt.coerceIn(count, 1, owner.maxHandSize);
                // When coerceIn returns another value, the field is rewritten and this watcher runs
                // again on the new text. The card list only changes on a pass where the text
                // already matches.
                if (coerced != count) {
                    binding.etHandCardsCount.setText(String.valueOf(coerced));
                    return;
                }
                ConditionSet currentSelection = owner.currentSelection;
                // A positive difference appends conditions and a negative one removes them from
                // the end; zero leaves the list alone, as happens after refreshInputs.
                int difference = count - currentSelection.cards.size();
                if (difference != 0) {
                    RecyclerView.Adapter adapter = owner.handAdapter;
                    if (difference > 0) {
                        int added = 0;
                        while (added < difference) {
                            Condition condition = new Condition(1, 29);
                            owner.currentSelection.cards.add(condition);
                            added++;
                        }
                        // insertStart is the old size: growing from 5 to 7 inserts rows 5 and 6
                        // and rebinds rows 0 to 4 with payload 1.
                        int insertStart = owner.currentSelection.cards.size() - difference;
                        adapter.notifyItemRangeInserted(insertStart, difference);
                        adapter.notifyItemRangeChanged(0, owner.currentSelection.cards.size() - difference, 1);
                        // post queues LayoutCallback on the list so it runs later on the UI
                        // thread, after the inserts are handled.
                        binding.rvHandCards.post(new LayoutCallback(binding, 11, owner));
                        return;
                    } else if (difference < 0) {
                        int removeCount = -difference;
                        int removed = 0;
                        // count is at least 1, so removeCount is below the list size and the list
                        // never runs empty in this loop.
                        while (removed < removeCount) {
                            List cards = owner.currentSelection.cards;
                            if (!cards.isEmpty()) {
                                cards.remove(CollectionsKt.getLastIndex(cards));
                                removed++;
                            } else {
                                throw new NoSuchElementException("List is empty.");
                            }
                        }
                        int newSize = owner.currentSelection.cards.size();
                        // Shrinking from 7 to 3 removes indexes 6 down to 3, reports rows 3 to 6
                        // as removed, then rebinds rows 0 to 2.
                        adapter.notifyItemRangeRemoved(newSize, removeCount);
                        adapter.notifyItemRangeChanged(0, owner.currentSelection.cards.size(), 1);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (editable.length() == 0) {
                    return;
                }
                Integer deckNumber = StringsKt.toIntOrNull(String.valueOf(editable));
                // Same clamping as the hand branch with bounds 40 and 60: "75" becomes "60" and
                // "12" becomes "40", and each is stored on the callback that follows the rewrite.
                int deckSize = deckNumber != null ? deckNumber : Integer.MAX_VALUE;
                int coercedDeckSize = RangesKt.coerceIn(deckSize, owner.minDeckSize, owner.maxDeckSize);
                if (coercedDeckSize != deckSize) {
                    binding.menuDeckCardCount.setText(String.valueOf(coercedDeckSize));
                    return;
                }
                // Only a value that coerceIn returned unchanged reaches deckSize.
                owner.currentSelection.deckSize = deckSize;
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public CalculatorTextWatcher(CalculatorDialog owner, DialogCalculatorBinding binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }
}
