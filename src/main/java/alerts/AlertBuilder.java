package alerts;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import compat.CompatAlertDialog;

/**
 * MaterialAlertDialogBuilder under an invented name. It wraps the real builder because its show()
 * returns the dialog as a compat.CompatAlertDialog.
 */
public final class AlertBuilder {

    public final MaterialAlertDialogBuilder builder;

    public AlertBuilder(Context context) {
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public AlertBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public AlertBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public CompatAlertDialog show() {
        return new CompatAlertDialog(builder.show());
    }
}
