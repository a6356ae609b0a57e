package common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
     * Whether the dialog may be cancelled; read when the dialog is created (DialogFragment's own
     * flag under its compiled name).
     */
    public boolean i0 = true;

    /**
     * The dialog, once created (DialogFragment's own field under its compiled name).
     */
    public Dialog n0;

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        return (VB) bindingLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        sheetDialog = dialog;
        n0 = dialog;
        dialog.setContentView(getBinding().getRoot());
        initViews(dialog);
        restoreState(dialog, savedInstanceState);
        setCancelable(i0);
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
        E();
    }

    /**
     * onDestroyView under its compiled name: overrides call it through super.
     */
    public void E() {
        super.onDestroyView();
        n0 = null;
    }

    /**
     * The inflater for the binding: themed like the dialog once that exists.
     */
    public LayoutInflater q() {
        return LayoutInflater.from(sheetDialog != null ? sheetDialog.getContext() : requireContext());
    }

    // DialogFragment and Fragment methods under the compiled names their callers use.

    public void Y(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void Z() {
        dismiss();
    }

    public androidx.fragment.app.z_2 O() {
        return (androidx.fragment.app.z_2) requireActivity();
    }

    public android.content.Context P() {
        return requireContext();
    }

    public FragmentManager o() {
        return getChildFragmentManager();
    }

    public FragmentManager s() {
        return getParentFragmentManager();
    }
}
