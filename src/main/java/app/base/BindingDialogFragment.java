package app.base;

import androidx.viewbinding.ViewBinding;

import common.BaseBottomSheetDialog;
import sheet.SheetDialog;

/**
 * {@link BaseBottomSheetDialog} with its view hook named onBind(c2.i_2) or initViews(c2.i_2).
 */
public abstract class BindingDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
    @Override
    public void initViews(SheetDialog dialog) {
        onBind(dialog);
        initViews((c2.i_2) dialog);
    }

    public void onBind(c2.i_2 dialog) {
    }

    public void initViews(c2.i_2 dialog) {
    }
}
