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

/**
 * kind 0 watches the hand-size field and any other value the deck-size field. Both write into
 * owner.currentSelection.
 */
public final class CalculatorTextWatcher implements TextWatcher {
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
                int parseInt = number != null ? number : Integer.MAX_VALUE;
                int coerced = RangesKt.coerceIn(parseInt, 1, owner.maxHandSize);
                // When coerceIn returns another value, the field is rewritten and this watcher runs
                // again on the new text. The card list only changes on a pass where the text
                // already matches.
                if (coerced != parseInt) {
                    binding.etHandCardsCount.setText(String.valueOf(coerced));
                    return;
                }
                ConditionSet currentSelection = owner.currentSelection;
                // A positive difference means cards to append; a negative one means cards to drop
                // from the end.
                int size = parseInt - currentSelection.cards.size();
                if (size != 0) {
                    RecyclerView.Adapter adapter = owner.handAdapter;
                    if (size > 0) {
                        int added = 0;
                        while (added < size) {
                            ConditionSet currentSelection2 = owner.currentSelection;
                            Condition condition = new Condition(1, 29);
                            currentSelection2.cards.add(condition);
                            added++;
                        }
                        ConditionSet currentSelection3 = owner.currentSelection;
                        int insertStart = currentSelection3.cards.size() - size;
                        // New rows start at the old size. The older rows are rebound with payload
                        // 1 as well.
                        adapter.notifyItemRangeInserted(insertStart, size);
                        ConditionSet currentSelection4 = owner.currentSelection;
                        adapter.notifyItemRangeChanged(0, currentSelection4.cards.size() - size, 1);
                        binding.rvHandCards.post(new LayoutCallback(binding, 11, owner));
                        return;
                    } else if (size < 0) {
                        int removeCount = -size;
                        int removed = 0;
                        while (removed < removeCount) {
                            ConditionSet currentSelection5 = owner.currentSelection;
                            List cards = currentSelection5.cards;
                            if (!cards.isEmpty()) {
                                // Cards are removed from the tail, so the removed range starts at
                                // the new size.
                                cards.remove(CollectionsKt.getLastIndex(cards));
                                removed++;
                            } else {
                                throw new NoSuchElementException("List is empty.");
                            }
                        }
                        ConditionSet currentSelection6 = owner.currentSelection;
                        int size2 = currentSelection6.cards.size();
                        adapter.notifyItemRangeRemoved(size2, removeCount);
                        ConditionSet currentSelection7 = owner.currentSelection;
                        adapter.notifyItemRangeChanged(0, currentSelection7.cards.size(), 1);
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
                Integer number2 = StringsKt.toIntOrNull(String.valueOf(editable));
                int parseInt2 = number2 != null ? number2 : Integer.MAX_VALUE;
                int coerced2 = RangesKt.coerceIn(parseInt2, owner.minDeckSize, owner.maxDeckSize);
                if (coerced2 != parseInt2) {
                    binding.menuDeckCardCount.setText(String.valueOf(coerced2));
                    return;
                }
                ConditionSet currentSelection8 = owner.currentSelection;
                // Only a value that coerceIn returned unchanged reaches deckSize.
                currentSelection8.deckSize = parseInt2;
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
