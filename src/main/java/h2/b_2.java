package h2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import e.e_2;

/**
 * MaterialAlertDialogBuilder under its compiled name; the one-letter methods are its members
 * under their compiled names, and the field j is its AlertParams (the list part).
 */
public class b_2 extends MaterialAlertDialogBuilder {

    /** The builder's AlertParams (P). */
    public final e_2 j = new e_2();

    public b_2(Context context) {
        super(context);
    }

    /** setTitle(text) */
    public final b_2 l(CharSequence title) {
        setTitle(title);
        return this;
    }

    /** setTitle(resId) */
    public final b_2 k(int title) {
        setTitle(title);
        return this;
    }

    /** setMessage(text) */
    public final b_2 h(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** setNegativeButton(resId, listener) */
    public final b_2 i(int text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setPositiveButton(resId, listener) */
    public final b_2 j(int text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** show() */
    public final AlertDialog f() {
        return show();
    }

    @Override
    public AlertDialog create() {
        j.applyTo(this);
        return super.create();
    }
}
