package app.calculator.ui;

import android.view.View;

/**
 * {@link ViewClickAdapter} under the name SingleCardConditionDialog gives it: the click of a type
 * container goes to the handler.
 */
public final class TypeContainerClickListener implements View.OnClickListener {

    public final ViewClickAdapter adapter;

    public TypeContainerClickListener(int type, ConditionInputHandler handler) {
        this.adapter = new ViewClickAdapter(type, handler);
    }

    @Override
    public final void onClick(View view) {
        adapter.onClick(view);
    }
}
