package app.dialog;

import androidx.viewbinding.ViewBinding;

import common.BaseBottomSheetDialog;
import sheet.SheetDialog;

/**
 * {@link BaseBottomSheetDialog} with its view hook named onBind(c2.i_2).
 */
public abstract class BaseDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
    @Override
    public void initViews(SheetDialog dialog) {
        onBind(dialog);
    }

    public void onBind(c2.i_2 dialog) {
    }
}
