package dialog;

import android.content.Context;

/**
 * MaterialAlertDialogBuilder under another invented name; the same class as
 * dialogs.DialogBuilder.
 */
public class DialogBuilder extends dialogs.DialogBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
