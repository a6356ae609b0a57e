package app.duel.ui;

import android.content.DialogInterface;

import app.websocket2.MonitorBinder;

/**
 * The OK of the duel list's "stop the monitor service?" dialog (kind 1, target DuelFragment):
 * stops the monitoring of the bound service.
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
        MonitorBinder binder = ((DuelFragment) target).getViewModel().binder;
        if (binder != null) {
            binder.stopMonitoring();
        }
    }
}
