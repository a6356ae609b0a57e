package dialog;

import android.content.Context;

/**
 * The bottom-sheet dialog handed to a dialog fragment's view-setup hook, under an invented name;
 * the same dialog as c2.i_2.
 */
public class ContentDialog extends c2.i_2 {

    public ContentDialog(Context context) {
        super(context);
    }

    public ContentDialog(Context context, int theme) {
        super(context, theme);
    }
}
