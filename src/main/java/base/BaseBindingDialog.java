package base;

import androidx.viewbinding.ViewBinding;

/**
 * {@link dialogs.BaseBindingDialog} under this name.
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends dialogs.BaseBindingDialog<VB> {
}
