package app.dialog;

import androidx.viewbinding.ViewBinding;

import app.base.BindingDialogFragment;

/**
 * {@link BindingDialogFragment} under the name the duel-list filter extends.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends BindingDialogFragment<VB> {
}
