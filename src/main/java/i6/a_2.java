package i6;

import androidx.viewbinding.ViewBinding;

import common.BaseBottomSheetDialog;
import sheet.SheetDialog;

/**
 * {@link BaseBottomSheetDialog} under its compiled name: {@link #a0()} is getBinding and
 * {@link #b0} the view hook.
 */
public abstract class a_2<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
    @Override
    public void initViews(SheetDialog dialog) {
        b0(dialog);
    }

    public VB a0() {
        return getBinding();
    }

    public void b0(c2.i_2 dialog) {
    }
}
