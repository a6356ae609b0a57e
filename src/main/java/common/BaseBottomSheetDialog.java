package common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import ui.theme.SwitchingProvider;

/**
 * The app's base dialog: a bottom sheet whose content is the binding {@code VB}. VB is inflated
 * through its static {@code inflate(LayoutInflater)}, found from the type argument that the
 * subclass gives its direct superclass (SwitchingProvider id 11). The content is set on the dialog
 * itself, so the fragment has no view of its own: observe with the fragment as lifecycle owner.
 * After the content is set, {@link #initViews} and {@link #restoreState} run.
 */
public abstract class BaseBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialogFragment {

    private final Lazy<?> bindingLazy = LazyKt.lazy(new SwitchingProvider(11, this));

    private BottomSheetDialog sheetDialog;

    /**
     * The dialog from onCreateDialog until the view is destroyed. Unlike getDialog(), it is set
     * before initViews runs.
     */
    public Dialog createdDialog;

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        return (VB) bindingLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        sheetDialog = dialog;
        createdDialog = dialog;
        dialog.setContentView(getBinding().getRoot());
        initViews(dialog);
        restoreState(dialog, savedInstanceState);
        return dialog;
    }

    /**
     * Sets up the views of the binding.
     */
    public void initViews(BottomSheetDialog dialog) {
    }

    /**
     * Restores what {@code onSaveInstanceState} kept; runs after {@link #initViews}.
     */
    public void restoreState(BottomSheetDialog dialog, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        createdDialog = null;
    }

    /**
     * The inflater for the binding: themed like the dialog once that exists.
     */
    public LayoutInflater getDialogInflater() {
        return LayoutInflater.from(sheetDialog != null ? sheetDialog.getContext() : requireContext());
    }
}
