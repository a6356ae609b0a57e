package dialogs;

import androidx.viewbinding.ViewBinding;

import common.BaseBottomSheetDialog;
import dialog.ContentDialog;
import sheet.SheetDialog;

/**
 * {@link BaseBottomSheetDialog} with its view hook named setupViews(ContentDialog).
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
    @Override
    public void initViews(SheetDialog dialog) {
        setupViews(dialog);
    }

    public void setupViews(ContentDialog dialog) {
    }
}
