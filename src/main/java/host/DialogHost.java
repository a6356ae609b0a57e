package host;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * com.google.android.material.bottomsheet.BottomSheetDialog under an invented name: the dialog
 * that the base binding dialog hands to its view hook (which c2.i_2 also names).
 */
public class DialogHost extends BottomSheetDialog {

    public DialogHost(Context context) {
        super(context);
    }

    public DialogHost(Context context, int theme) {
        super(context, theme);
    }
}
