package uikit;

import androidx.viewbinding.ViewBinding;

import common.BaseBottomSheetDialog;

/**
 * {@link BaseBottomSheetDialog} under this name (its hooks initViews and restoreState as they are).
 */
public abstract class BindingSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
}
