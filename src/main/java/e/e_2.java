package e;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertController.AlertParams under its compiled name, for the list part of an alert dialog: n
 * the items, p their click listener, r the checked item and q whether the list is single-choice.
 * Its owner builder applies it when the dialog is made.
 */
public final class e_2 {

    /** mItems */
    public CharSequence[] n;

    /** mOnClickListener */
    public DialogInterface.OnClickListener p;

    /** mCheckedItem */
    public int r = -1;

    /** mIsSingleChoice */
    public boolean q;

    /** Gives the builder the list these params describe, if any. */
    public void applyTo(AlertDialog.Builder builder) {
        if (n == null) {
            return;
        }
        if (q) {
            builder.setSingleChoiceItems(n, r, p);
        } else {
            builder.setItems(n, p);
        }
    }
}
