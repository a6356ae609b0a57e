package listeners;

import android.view.View;

import app.calculator.ui.CalculatorDialog;

/**
 * Focus listener of the app's number fields, made as (kind, owner). Kind 2 (calculator): a field
 * that loses focus shows the current set's values again, as the text watchers left them.
 */
public final class FocusHandler implements View.OnFocusChangeListener {

    public final int kind;
    public final Object owner;

    public FocusHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CalculatorDialog dialog = (CalculatorDialog) owner;
        if (!hasFocus && dialog.currentSelection != null) {
            dialog.refreshInputs();
        }
    }
}
