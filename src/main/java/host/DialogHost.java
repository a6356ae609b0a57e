package host;

import android.content.Context;

/**
 * The base dialog's bottom sheet under this name; see {@link sheet.SheetDialog}.
 */
public class DialogHost extends c2.i_2 {
    public DialogHost(Context context, int theme) {
        super(context, theme);
    }
}
