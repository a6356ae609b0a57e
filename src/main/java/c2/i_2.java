package c2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheetDialog under its compiled name: the dialog the app's bottom-sheet dialog fragments
 * show, handed to their view-setup hook.
 */
public class i_2 extends BottomSheetDialog {

    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, int theme) {
        super(context, theme);
    }
}
