package alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertController.AlertParams (an alert builder's private P) under an invented name: what the
 * code sets here, its builder applies when the dialog is made.
 */
public final class DialogParams {

    public final Context context;
    public CharSequence message;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
    }

    /** Gives the builder the message and list set here, if any. */
    public void applyTo(AlertDialog.Builder builder) {
        if (message != null) {
            builder.setMessage(message);
        }
        if (items != null) {
            if (singleChoice) {
                builder.setSingleChoiceItems(items, checkedItem, itemClickListener);
            } else {
                builder.setItems(items, itemClickListener);
            }
        }
    }
}
