package dialogs;

import app.input.TextInputDialog;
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
}
