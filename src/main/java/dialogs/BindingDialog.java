package dialogs;

import androidx.viewbinding.ViewBinding;

import common.BaseBottomSheetDialog;
import host.DialogHost;
import sheet.SheetDialog;

/**
 * {@link BaseBottomSheetDialog} with its view hook named onViewCreated(DialogHost).
 */
public abstract class BindingDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
    @Override
    public void initViews(SheetDialog dialog) {
        onViewCreated((DialogHost) dialog);
    }

    public void onViewCreated(DialogHost host) {
    }
}
