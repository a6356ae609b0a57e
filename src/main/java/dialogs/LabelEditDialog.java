package dialogs;

import app.input.InputDialog;
import app.input.TextInputDialog;
import kotlin.jvm.functions.Function1;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

/**
 * The input dialog (app.input.InputDialog) as the calculator renames a condition set with it.
 */
public class LabelEditDialog extends TextInputDialog {

    public LabelEditDialog() {
        setTitle(App.getInstance().getText(R.string.rename_to));
        setHint(App.getInstance().getText(R.string.label));
    }

    /** InputDialog.setOnConfirm: the listener returns the error to show, or null to close. */
    public static void setResultListener(LabelEditDialog dialog, Function1<? super String, ?> listener) {
        InputDialog.setOnConfirm(dialog, listener);
    }
}
