package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.calculator.ui.SingleCardConditionDialog;
import app.duel.DuelListFilterDialog;

/**
 * The app's TextWatchers, made as (kind, target); each copies the edited text into the model it
 * edits. Kind 2: the duel-list filter keyword (blank means no keyword). Kind 3: the remark of the
 * edited card condition.
 */
public final class TextFieldWatcher implements TextWatcher {

    public final int kind;
    public final Object target;

    public TextFieldWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        switch (kind) {
            case 2: {
                DuelListFilterDialog dialog = (DuelListFilterDialog) target;
                if (dialog.criteria != null) {
                    dialog.criteria.keyword = kotlin.text.StringsKt.isBlank(text) ? null : text;
                }
                return;
            }
            default: {
                SingleCardConditionDialog dialog = (SingleCardConditionDialog) target;
                dialog.getViewModel().getEdition().remark = text;
            }
        }
    }
}
