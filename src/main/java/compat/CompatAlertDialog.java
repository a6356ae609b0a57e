package compat;

import androidx.appcompat.app.AlertDialog;

/**
 * The shown alert dialog (androidx.appcompat.app.AlertDialog) as an alerts.AlertBuilder returns
 * it.
 */
public final class CompatAlertDialog {

    public final AlertDialog dialog;

    public CompatAlertDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
