package c2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The base dialog's bottom sheet under its compiled name. The base dialog creates it as
 * {@link sheet.SheetDialog}; host.DialogHost and dialog.ContentDialog are the names between.
 */
public class i_2 extends BottomSheetDialog {
    public i_2(Context context, int theme) {
        super(context, theme);
    }
}
