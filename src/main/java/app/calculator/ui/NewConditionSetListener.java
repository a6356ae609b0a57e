package app.calculator.ui;

import android.content.DialogInterface;

/**
 * The buttons of the new condition set prompt. Type 0 calls addConditionSet(true), and any other
 * type calls addConditionSet(false).
 */
public final class NewConditionSetListener implements DialogInterface.OnClickListener {

    public final int type;
    public final CalculatorDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        CalculatorDialog owner = this.owner;
        switch (type) {
            case 0:
                owner.addConditionSet(true);
                return;
            default:
                owner.addConditionSet(false);
                return;
        }
    }

    /**
     * Owner comes first and type second here; swapping them would not compile.
     */
    public NewConditionSetListener(CalculatorDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
