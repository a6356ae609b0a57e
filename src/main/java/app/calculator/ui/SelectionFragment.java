package app.calculator.ui;

import androidx.viewbinding.ViewBinding;

import app.model.SelectionState;
import common.BaseBottomSheetDialog;

/**
 * A base dialog that keeps the item chosen in its dropdown (MainLambda kinds 13 and up write it).
 */
public abstract class SelectionFragment<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {

    public final SelectionState selectionState = new SelectionState();
}
