/*
 * Handles clicks on the calculator dialog's buttons, one listener per button, with kind choosing
 * the action. Each action reads or changes owner's state (conditionSets, currentSelection,
 * resultProbability) and its view binding, or it opens a Material dialog whose buttons hand
 * control to NewConditionSetListener or CalculatorConfirmListener. readExamples parses the bundled
 * JSON example list with ConditionSetSerializer. The example chooser shows the examples' labels
 * and passes the chosen index on through a shared Ref.IntRef.
 */
package app.calculator.ui;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ui.ClickHandler;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * The calculator's buttons, by kind: 0 reset, 1 one card less, 2 one card more, 3 details of the
 * sum, 4 calculate, 5 new condition set, 6 load an example.
 */
public final class CalculatorButtonListener implements View.OnClickListener {

    public final CalculatorDialog owner;
    public final int kind;

    public CalculatorButtonListener(CalculatorDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CalculatorDialog owner = this.owner;
        DialogCalculatorBinding binding = owner.getBinding();
        switch (kind) {
            case 0: {
                // Back to the state the dialog opened in: one default set and no result.
                owner.conditionSets.clear();
                owner.unnamedSetCount = 0;
                owner.resultProbability = BigDecimal.ZERO;
                // The new default set is both the selection and the only entry of conditionSets,
                // so the editor and the set list work on the same object.
                owner.currentSelection = owner.createDefaultConditionSet();
                owner.conditionSets.add(owner.currentSelection);
                // The "?" in place of a sum, the hidden result list and the disabled details
                // button together show that there is no result yet.
                binding.tvSum.setText("?");
                binding.rvResult.setVisibility(View.GONE);
                binding.btnDetails.setEnabled(false);
                owner.getConditionAdapter().notifyDataSetChanged();
                owner.getResultAdapter().notifyDataSetChanged();
                owner.refreshInputs();
                return;
            }
            case 1:
            case 2: {
                // The hand-size watcher keeps the size in bounds and changes the cards.
                int size = owner.currentSelection.cards.size() + (kind == 1 ? -1 : 1);
                // Only the field's text is changed here. For example, with 5 cards kind 1 writes
                // "4" and kind 2 writes "6".
                binding.etHandCardsCount.setText(String.valueOf(size));
                return;
            }
            case 3: {
                new MaterialAlertDialogBuilder(owner.requireContext())
                        .setTitle(R.string.probability_sum)
                        .setMessage(ClickHandler.detailedResult(owner.resultProbability))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
            case 4:
                CalculatorResultUpdaterKt.calculate(owner, view);
                return;
            case 5:
                new MaterialAlertDialogBuilder(owner.requireContext())
                        .setTitle(R.string.new_condition_set)
                        .setMessage(R.string.prompt_copy_condition_set)
                        .setPositiveButton(R.string.copy, new NewConditionSetListener(owner, 0))
                        .setNegativeButton(R.string.empty_condition_set, new NewConditionSetListener(owner, 1))
                        .show();
                return;
            default: {
                List<ConditionSet> examples = readExamples(owner);
                String[] labels = new String[examples.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = examples.get(i).label;
                }
                // The ref starts at 0, which matches the preselected first item, so pressing OK
                // without touching the list loads the first example.
                Ref.IntRef choice = new Ref.IntRef();
                new MaterialAlertDialogBuilder(owner.requireContext())
                        .setTitle(R.string.view_example)
                        .setSingleChoiceItems(labels, 0, (dialog, which) -> choice.element = which)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new CalculatorConfirmListener(owner, choice, 1))
                        .show();
            }
        }
    }

    /**
     * The examples of raw/calculator_examples.json, as loadExample reads them.
     */
    @SuppressWarnings("unchecked")
    public static List<ConditionSet> readExamples(CalculatorDialog owner) {
        // The examples are read again on every click, and try-with-resources closes the stream
        // even when decoding throws.
        try (InputStream in = owner.requireContext().getResources().openRawResource(R.raw.calculator_examples)) {
            String json = new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            // The cast only fixes the static type for Java; ConditionSetSerializer builds the
            // elements.
            return (List<ConditionSet>) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(ConditionSetSerializer.INSTANCE), json);
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so it propagates out of onClick.
            throw new IllegalStateException(e);
        }
    }
}
