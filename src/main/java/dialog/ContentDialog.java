package dialog;

import android.content.Context;

/**
 * The base dialog's bottom sheet under this name; see {@link sheet.SheetDialog}.
 */
public class ContentDialog extends host.DialogHost {
    public ContentDialog(Context context, int theme) {
        super(context, theme);
    }
}
