package app.duel.ui;

import android.content.DialogInterface;

/**
 * Positive button of a duel list dialog. Kind 1: the confirmed "stop the monitor service".
 */
public final class DuelDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DuelDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DuelFragment fragment = (DuelFragment) target;
        fragment.getViewModel().connection.stop();
    }
}
