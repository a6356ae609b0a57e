package app.calculator.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The click of a type container in SingleCardConditionDialog: every type value takes the same path,
 * passing the clicked view to listener.invoke. The type value therefore never changes behaviour.
 */
public final class TypeContainerClickListener implements View.OnClickListener {

    public final int type;
    public final Function1 listener;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Function1 listener = this.listener;
        switch (type) {
            case 0:
                listener.invoke(view);
                return;
            case 1:
                listener.invoke(view);
                return;
            default:
                listener.invoke(view);
                return;
        }
    }

    /**
     * Argument order is type first, then handler, which is the reverse of NewConditionSetListener.
     */
    public TypeContainerClickListener(int type, ConditionInputHandler handler) {
        this.type = type;
        this.listener = handler;
    }
}
