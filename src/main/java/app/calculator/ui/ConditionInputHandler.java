/*
 * Serves SingleCardConditionDialog as a Function1, with kind choosing among three jobs. Kinds 0
 * and 1 validate text from an input field and return an error message string, or null on success.
 * On success they write the value into the view model's edition and refresh the matching label.
 * Any other kind takes a clicked type container view and maps it to condition type 1, 2 or 3. It
 * then sets isInverted from typeSelections for that type and asks the dialog to redraw the type
 * selection.
 */
package app.calculator.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

// kind 0: collection name input, 1: collection card count input, otherwise: card type selection click
public final class ConditionInputHandler extends Lambda implements Function1 {

    /**
     * invoke reads kind, and validateInput reads it again, so kinds 0 and 1 each reach their own
     * branch there.
     */
    public final int kind;
    public final SingleCardConditionDialog owner;

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return validateInput((String) argument);
            case 1:
                return validateInput((String) argument);
            default:
                final View view = (View) argument;
                Intrinsics.checkNotNullParameter(view, "view");
                final SingleCardConditionDialog dialog = this.owner;
                Condition edition = dialog.getViewModel().getEdition();
                int type;
                if (Intrinsics.areEqual(view, dialog.getBinding().containerAnyCard)) {
                    type = 1;
                } else if (Intrinsics.areEqual(view, dialog.getBinding().containerSpecCard)) {
                    type = 2;
                } else {
                    if (!Intrinsics.areEqual(view, dialog.getBinding().containerAnyInCollection)) {
                        // Only the three type containers are valid sources. Any other view throws
                        // before edition.type is touched.
                        throw new IllegalArgumentException("invalid view");
                    }
                    type = 3;
                }
                edition.type = type;
                // isInverted is replaced by the value typeSelections holds for the newly chosen
                // type; it is not carried over from the previous type.
                dialog.getViewModel().getEdition().isInverted = dialog.typeSelections.get(dialog.getViewModel().getEdition().type);
                dialog.updateTypeSelection(dialog.getViewModel().getEdition().type);
                return Unit.INSTANCE;
        }
    }

    public final String validateInput(String input) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(input, "input");
                // Blank text such as only spaces is rejected here, while the count branch rejects
                // only an empty string.
                if (StringsKt.isBlank(input)) {
                    return App.getInstance().getString(R.string.input_is_empty);
                }
                final SingleCardConditionDialog owner = this.owner;
                // The label and the edition both get the input untrimmed.
                owner.getBinding().tvCollectionName.setText(AppUtils.formatString(R.string.format_collection_name, input));
                owner.getViewModel().getEdition().collectionName = input;
                return null;
            default:
                Intrinsics.checkNotNullParameter(input, "input");
                // Only an empty string is rejected here. The field takes digits only, so text that
                // is no int is a number past int's range, which counts as too large.
                if (input.length() == 0) {
                    return App.getInstance().getString(R.string.input_is_empty);
                }
                Integer number = StringsKt.toIntOrNull(input);
                // A failed parse becomes Integer.MAX_VALUE. Unless deckSize is itself
                // Integer.MAX_VALUE, that value exceeds it and yields the too-large message.
                int count = number != null ? number : Integer.MAX_VALUE;
                SingleCardConditionDialog editor = this.owner;
                // The upper bound is checked before the lower bound, so the valid range is
                // 2..deckSize. For example, deckSize 40 accepts 2 to 40. With deckSize below 2,
                // a count of 1 reports "too large".
                if (count > editor.getViewModel().deckSize) {
                    return App.getInstance().getString(R.string.input_too_large);
                }
                if (count < 2) {
                    return AppUtils.formatString(R.string.format_input_too_small, 2);
                }
                // The edition is written only after both bounds pass, so a rejected input leaves
                // collectionCount unchanged.
                editor.getViewModel().getEdition().collectionCount = count;
                editor.getBinding().tvCollectionCardCount.setText(AppUtils.formatString(R.string.format_collection_card_count, Integer.valueOf(
                        count)));
                return null;
        }
    }

    public ConditionInputHandler(SingleCardConditionDialog owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
