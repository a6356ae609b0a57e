package sheet;

import android.content.Context;

/**
 * The bottom sheet that common.BaseBottomSheetDialog shows its binding in and hands to its hooks.
 * Its superclasses are the same sheet under the names other hooks take (c2.i_2, host.DialogHost,
 * dialog.ContentDialog).
 */
public class SheetDialog extends dialog.ContentDialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
