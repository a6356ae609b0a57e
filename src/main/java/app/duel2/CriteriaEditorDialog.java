/*
 * Bottom sheet for creating or editing a push criterion. It takes the criterion and the
 * confirmation callback from its CriteriaEditorViewModel and passes them, with the confirm button,
 * to a CriteriaEditor helper. A null criterion means a new one is being made, and only then is the
 * preset dropdown shown. When an existing criterion is edited, a non-zero push delay is copied
 * into its field.
 */
package app.duel2;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.filter.DuelFilterCriteria;
import app.mycard.main.DispatchLambda;
import app.ui.ViewModelProducer;
import clicks.DismissClickListener;
import common.BaseBottomSheetDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.theme.SwitchingProvider;
import util.ViewUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;

public final class CriteriaEditorDialog
        extends BaseBottomSheetDialog<DialogCriteriaEditorBinding> {

    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProducer(this, 5));

    public final CriteriaEditorViewModel getViewModel() {
        return (CriteriaEditorViewModel) viewModelLazy.getValue();
    }

    public final Lazy editorHelperLazy = LazyKt.lazy(new SwitchingProvider(22, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the normal dialog style; only the theme is replaced.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public final void initViews(BottomSheetDialog dialog) {
        CriteriaEditor editorHelper = (CriteriaEditor) editorHelperLazy.getValue();
        editorHelper.setup(
                getViewModel().criteria,
                getBinding().btnConfirm,
                false,
            getViewModel().onConfirmed
        );
        // Presets are offered only when creating a criterion, not when editing one.
        if (getViewModel().criteria == null) {
            View tilPreset = getBinding().tilPreset;
            tilPreset.setVisibility(View.VISIBLE);
            AutoCompleteTextView menuPresetCriteria = getBinding().menuPresetCriteria;
            ViewUtils.setupDropdownMenu(menuPresetCriteria, R.array.preset_criteria, false, new DispatchLambda(29, this));
        }
        DuelFilterCriteria criteria = getViewModel().criteria;
        // A delay of zero leaves the field empty instead of showing 0.
        if (criteria != null && criteria.pushDelayInMinute != 0) {
            getBinding().etPushDelay.setText(String.valueOf(criteria.pushDelayInMinute));
        }
        // The discard button gets a listener bound to this dialog.
        getBinding().btnDiscard.setOnClickListener(new DismissClickListener(5, this));
    }
}
