/*
 * Scrolls one of the calculator dialog's lists to a fixed position when run: type 0 moves the
 * result list, and any other type moves the condition list. Because it is a Runnable, it can be
 * posted to a view and run later instead of being called at once.
 */
package app.calculator.ui;

import androidx.recyclerview.widget.RecyclerView;

import common.UiUtils;

public final class ScrollRunnable implements Runnable {

    public final int type;
    public final CalculatorDialog owner;
    public final int position;

    @Override
    public final void run() {
        int type = this.type;
        int position = this.position;
        CalculatorDialog dialog = this.owner;
        switch (type) {
            case 0: {
                RecyclerView rvResult = dialog.getBinding().rvResult;
                UiUtils.smoothScrollTo(rvResult, position);
                return;
            }
            default: {
                RecyclerView rvConditions = dialog.getBinding().rvConditions;
                UiUtils.smoothScrollTo(rvConditions, position);
                return;
            }
        }
    }

    public ScrollRunnable(CalculatorDialog owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }
}
