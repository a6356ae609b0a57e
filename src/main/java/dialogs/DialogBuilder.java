package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alert.DialogParams;

/**
 * MaterialAlertDialogBuilder under an invented name; params is its AlertParams.
 */
public class DialogBuilder extends MaterialAlertDialogBuilder {

    public final DialogParams params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        params.applyTo(this);
        return super.create();
    }
}
