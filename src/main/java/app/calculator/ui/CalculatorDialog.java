/*
 * Bottom-sheet dialog for a draw-probability calculator that keeps a list of condition sets, one
 * of them selected, and shows the selection's deck size, hand size and per-card conditions.
 * initViews seeds the list with a default set, wires the buttons, text watchers and deck-size
 * dropdown, then calls refreshInputs. Later actions either insert a set after the selection
 * (addConditionSet) or replace the whole list with one decoded example (loadExample). After any
 * change to the list or the selection, the result and condition adapters are notified so their
 * rows follow conditionSets; both adapters are built lazily on first use.
 */
package app.calculator.ui;

import android.content.res.Resources;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.BaseBottomSheetDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import listeners.FocusHandler;
import util.AppUtils;
import util.Extensions;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

public final class CalculatorDialog extends BaseBottomSheetDialog<DialogCalculatorBinding> {
    /**
     * Ordered sets shown by both adapters; row positions in those lists are indexes into this
     * list.
     */
    public final ArrayList<ConditionSet> conditionSets;
    /**
     * The set the input fields edit; assigned in initViews before refreshInputs or any watcher
     * reads it.
     */
    public ConditionSet currentSelection;
    /**
     * Created on first getValue through getResultAdapter, so the adapter is not built in the
     * constructor.
     */
    public final Lazy resultAdapterLazy;
    public int selectedIndex;
    public final Lazy conditionAdapterLazy;
    public final ConditionAdapter handAdapter;
    public BigDecimal resultProbability;
    public final FocusHandler focusListener;
    /**
     * Counter behind the numbered default labels; each new label takes the value after
     * incrementing it.
     */
    public int unnamedSetCount;
    public Integer pendingCount;
    public String pendingText;
    /**
     * Typed and chosen deck sizes are clamped to minDeckSize through maxDeckSize, and hand sizes
     * to 1 through maxHandSize.
     */
    public final int minDeckSize = 40;
    public final int defaultDeckSize = 40;
    public final int maxDeckSize = 60;
    public final int initialHandSize = 5;
    public final int maxHandSize = 15;

    public CalculatorDialog() {
        this.conditionSets = new ArrayList<>();
        this.handAdapter = new ConditionAdapter(this);
        this.resultProbability = BigDecimal.ZERO;
        this.focusListener = new FocusHandler(2, this);
        this.selectedIndex = -1;
        this.resultAdapterLazy = LazyKt.lazy(new AdapterProvider(this, 1));
        this.conditionAdapterLazy = LazyKt.lazy(new AdapterProvider(this, 0));
    }

    /**
     * Replaces every set with one example read from a raw JSON resource and decoded as an array of
     * ConditionSet; exampleIndex.element picks the entry, and an index outside the array throws.
     */
    public static final void loadExample(CalculatorDialog dialog, Ref.IntRef exampleIndex) {
        Resources resources = dialog.requireContext().getResources();
        int resId = R.raw.calculator_examples;
        InputStream in = resources.openRawResource(resId);
        // The whole resource is read into memory before the stream is closed.
        byte[] bytes = ByteStreamsKt.readBytes(in);
        CloseableKt.closeFinally(in, null);
        String json = new String(bytes, Charsets.UTF_8);
        Json format = Json.Default;
        SerializersModule module = format.getSerializersModule();
        // Builds the runtime type Array<ConditionSet> by hand so the serialization library can
        // look up an array serializer for it.
        KType elementType = Reflection.typeOf(ConditionSet.class);
        KTypeProjection projection = new KTypeProjection(KVariance.INVARIANT, elementType);
        KClass arrayClass = Reflection.getOrCreateKotlinClass(ConditionSet[].class);
        List projections = Collections.singletonList(projection);
        ConditionSet[] examples = (ConditionSet[]) format.decodeFromString(SerializersKt.serializer(module, new TypeReference(arrayClass, projections, false)), json);
        ConditionSet example = examples[exampleIndex.element];
        ArrayList sets = dialog.conditionSets;
        // The example becomes the only set and the selection, then the inputs and both lists are
        // redrawn from scratch.
        sets.clear();
        sets.add(example);
        dialog.currentSelection = example;
        // Writing the example's values into the fields runs the text watchers; a deck size outside
        // 40 to 60 is then rewritten to the nearest bound.
        dialog.refreshInputs();
        dialog.getResultAdapter().notifyDataSetChanged();
        dialog.getConditionAdapter().notifyDataSetChanged();
    }

    /**
     * With copy true, the selected set's conditions and deck size are duplicated; otherwise, or
     * when the selection is not in the list, a default set is made. Either way the new set gets
     * the next numbered label and becomes the selection.
     */
    public final void addConditionSet(boolean copy) {
        ArrayList sets = this.conditionSets;
        ConditionSet current = this.currentSelection;
        // The new set goes right after the current one. If the current set is not in the list,
        // currentIndex is -1 and the new set goes at position 0.
        int currentIndex = sets.indexOf(current);
        int insertAt = currentIndex + 1;
        ConditionSet newSet;
        if (copy && currentIndex != -1) {
            ConditionSet source = this.currentSelection;
            List cards = source.cards;
            int size = cards.size();
            Condition[] copies = new Condition[size];
            for (int k = 0; k < size; k++) {
                // Conditions go through Condition.copy one by one instead of the new set sharing
                // the source's list.
                copies[k] = Condition.copy((Condition) cards.get(k));
            }
            newSet = new ConditionSet(CollectionsKt.arrayListOf(copies), source.deckSize, source.label);
        } else {
            newSet = createDefaultConditionSet();
            // createDefaultConditionSet took a number; the label below takes the same one.
            this.unnamedSetCount--;
        }
        // Example: with unnamedSetCount at 3, a copy is labelled with number 4, and a default set
        // also ends at 4 because the decrement undid the increment inside
        // createDefaultConditionSet.
        newSet.label = AppUtils.formatString(R.string.format_unnamed_condition_set, ++this.unnamedSetCount);
        sets.add(insertAt, newSet);
        this.currentSelection = newSet;
        RecyclerView.Adapter adapter = getConditionAdapter();
        // In each list the previous selection's row gets a partial rebind with payload 1,
        // alongside the insert of the new row.
        adapter.notifyItemChanged(currentIndex, 1);
        getConditionAdapter().notifyItemInserted(insertAt);
        getResultAdapter().notifyItemInserted(insertAt);
        getResultAdapter().notifyItemChanged(currentIndex, 1);
        // Scrolling is queued with post so it runs on the UI thread after this method returns and
        // the inserts have been dispatched.
        getBinding().rvResult.post(new ScrollRunnable(this, insertAt, 0));
        getBinding().rvConditions.post(new ScrollRunnable(this, insertAt, 1));
        refreshInputs();
    }

    /**
     * Shows the selection's deck size and condition count in the two fields and binds or refreshes
     * the hand-card list. setText runs the watchers registered in initViews; the hand count then
     * equals cards.size(), so that watcher leaves the card list as it is.
     */
    public final DialogCalculatorBinding refreshInputs() {
        DialogCalculatorBinding binding = getBinding();
        TextView menuDeckCardCount = binding.menuDeckCardCount;
        menuDeckCardCount.setText(String.valueOf(this.currentSelection.deckSize));
        TextView etHandCardsCount = binding.etHandCardsCount;
        etHandCardsCount.setText(String.valueOf(this.currentSelection.cards.size()));
        RecyclerView.Adapter adapter = binding.rvHandCards.getAdapter();
        RecyclerView.Adapter handCardsAdapter = this.handAdapter;
        // The first call attaches the adapter; later calls only report that the data changed,
        // since one adapter instance serves every selection.
        if (adapter == null) {
            binding.rvHandCards.setAdapter(handCardsAdapter);
        } else {
            handCardsAdapter.notifyDataSetChanged();
        }
        return binding;
    }

    /**
     * Keeps the first two decimal places and drops any zeros after them that end the string.
     */
    public static String trimDecimalZeros(String text) {
        // Zeros past the second decimal place are held back as a run (trimStart, trimLength)
        // instead of appended; when a nonzero digit follows, the run and that digit are appended
        // together, and a run still held at the end is dropped.
        StringBuilder sb = new StringBuilder();
        int index = 0;
        int decimalPointIndex = -1;
        int trimStart = -1;
        int position = 0;
        int trimLength = 0;
        while (index < text.length()) {
            char c = text.charAt(index);
            int nextPosition = position + 1;
            if (c == '.') {
                sb.append(c);
                decimalPointIndex = position;
            } else if (decimalPointIndex != -1) {
                if (c == '0') {
                    // position - decimalPointIndex is the decimal place: places 1 and 2 are always
                    // kept, place 3 and beyond may be trimmed.
                    if (position - decimalPointIndex > 2) {
                        if (trimStart == -1) {
                            trimStart = position;
                            trimLength = 1;
                        } else {
                            trimLength++;
                        }
                    } else {
                        sb.append(c);
                    }
                } else if (trimStart != -1) {
                    // Example: "0.1000500" appends "0.10", holds the zeros at places 3 and 4,
                    // appends "005" when the 5 arrives, and drops the final two zeros, giving
                    // "0.10005".
                    String substring = text.substring(trimStart, trimStart + trimLength + 1);
                    sb.append(substring);
                    trimStart = -1;
                } else {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
            index++;
            position = nextPosition;
        }
        return sb.toString();
    }

    public final ConditionSetAdapter getConditionAdapter() {
        return (ConditionSetAdapter) this.conditionAdapterLazy.getValue();
    }

    public final CalculatorResultAdapter getResultAdapter() {
        return (CalculatorResultAdapter) this.resultAdapterLazy.getValue();
    }

    /**
     * Builds a set of initialHandSize (5) new conditions with defaultDeckSize (40) and a label
     * taking the next number. The loop runs n from 1 to count inclusive, so a count below 1 would
     * give an empty list.
     */
    public final ConditionSet createDefaultConditionSet() {
        ArrayList cards = new ArrayList();
        int count = this.initialHandSize;
        if (1 <= count) {
            int n = 1;
            while (true) {
                cards.add(new Condition(0, 31));
                if (n != count) {
                    n++;
                } else {
                    break;
                }
            }
        }
        // This increment is the one addConditionSet undoes before it relabels a default set.
        String label = AppUtils.formatString(R.string.format_unnamed_condition_set, ++this.unnamedSetCount);
        return new ConditionSet(cards, this.defaultDeckSize, label);
    }

    @Override
    public final void initViews(BottomSheetDialog dialog) {
        this.currentSelection = createDefaultConditionSet();
        this.conditionSets.add(this.currentSelection);
        DialogCalculatorBinding binding = getBinding();
        binding.menuDeckCardCount.setOnFocusChangeListener(this.focusListener);
        binding.etHandCardsCount.setOnFocusChangeListener(this.focusListener);
        binding.btnReset.setOnClickListener(new CalculatorButtonListener(this, 0));
        binding.btnMinusOne.setOnClickListener(new CalculatorButtonListener(this, 1));
        binding.btnPlusOne.setOnClickListener(new CalculatorButtonListener(this, 2));
        binding.btnDetails.setOnClickListener(new CalculatorButtonListener(this, 3));
        binding.btnCalculate.setOnClickListener(new CalculatorButtonListener(this, 4));
        binding.btnNew.setOnClickListener(new CalculatorButtonListener(this, 5));
        AutoCompleteTextView deckSizeInput = binding.menuDeckCardCount;
        // The dropdown offers 40, 45, 50, 55 and 60.
        List items = CollectionsKt.toList(RangesKt.step(new IntRange(this.minDeckSize, this.maxDeckSize), 5));
        Extensions.setDropdownItems(deckSizeInput, items, false, null);
        // A threshold of Integer.MAX_VALUE is never reached by typed text, so typing does not
        // filter or open the suggestions.
        binding.menuDeckCardCount.setThreshold(Integer.MAX_VALUE);
        TextView handCardsInput = binding.etHandCardsCount;
        // Kind 0 watches the hand count and kind 1 the deck size; see CalculatorTextWatcher.
        handCardsInput.addTextChangedListener(new CalculatorTextWatcher(this, binding, 0));
        binding.menuDeckCardCount.addTextChangedListener(new CalculatorTextWatcher(this, binding, 1));
        getBinding().rvConditions.setAdapter(getConditionAdapter());
        getBinding().btnViewExample.setOnClickListener(new CalculatorButtonListener(this, 6));
        refreshInputs();
    }
}
