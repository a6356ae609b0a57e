package app.duel;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.c3_2;

import common.BaseBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.App;

import app.duel.ui.DuelViewModel;
import app.duel.ui.ViewModelLazy;

import app.duel2.CriteriaEditor;
import app.duel2.DuelListPrefs;

import app.filter.DuelFilterCriteria;
import app.filter.PlayerCriteria;

import ui.theme.SwitchingProvider;

import lanmetor.tool.mycard.databinding.DialogDuelListFilterBinding;
import util.Extensions;

/**
 * Edits a working copy of the saved filter. Only the panel's confirm handler writes it back to
 * preferences, and discard resets the copy to defaults.
 */
public final class DuelListFilterDialog extends BaseBottomSheetDialog<DialogDuelListFilterBinding> {
    public static final int DEFAULT_TAB = 0;

    /**
     * A clone of the current filter criteria.
     */
    public DuelListFilterCriteria criteria;

    /**
     * The view model.
     */
    public final Lazy<DuelViewModel> viewModel = LazyKt.lazy((Function0) new ViewModelLazy(4, this));

    public final Lazy<CriteriaEditor> filterLazy = LazyKt.lazy((Function0) new SwitchingProvider(21, this));


    public final void setupViews() {
        // criteria.sortBy indexes this array, so its order must match the stored sortBy values.
        String[] stringArray = App.getInstance().getResources().getStringArray(lanmetor.tool.mycard.R.array.duel_list_sort_by);
        Intrinsics.checkNotNullExpressionValue(stringArray, "app.resources.getStringArray(this)");
        AutoCompleteTextView autoCompleteTextView = ((DialogDuelListFilterBinding) getBinding()).menuSortBy;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "binding.menuSortBy");
        FilterChangeHandler sortByHandler = new FilterChangeHandler(this, 0);
        Extensions.setDropdownItems(autoCompleteTextView, ArraysKt.toList(stringArray), false, sortByHandler);
        ((DialogDuelListFilterBinding) getBinding()).menuSortBy.setThreshold(Integer.MAX_VALUE);
        TextView textView = ((DialogDuelListFilterBinding) getBinding()).menuSortBy;
        DuelListFilterCriteria duelListFilterCriteria = criteria;
        if (duelListFilterCriteria != null) {
            // Throws ArrayIndexOutOfBoundsException if a stored sortBy is outside this array's
            // range.
            textView.setText(stringArray[duelListFilterCriteria.sortBy]);
            String[] stringArray2 = App.getInstance().getResources().getStringArray(lanmetor.tool.mycard.R.array.orders);
            Intrinsics.checkNotNullExpressionValue(stringArray2, "app.resources.getStringArray(this)");
            AutoCompleteTextView autoCompleteTextView2 = ((DialogDuelListFilterBinding) getBinding()).menuOrder;
            Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "binding.menuOrder");
            FilterChangeHandler orderHandler = new FilterChangeHandler(this, 1);
            Extensions.setDropdownItems(autoCompleteTextView2, ArraysKt.toList(stringArray2), false, orderHandler);
            TextView textView2 = ((DialogDuelListFilterBinding) getBinding()).etKeyword;
            DuelListFilterCriteria duelListFilterCriteria2 = criteria;
            if (duelListFilterCriteria2 != null) {
                textView2.setText(duelListFilterCriteria2.keyword);
                TextView textView3 = ((DialogDuelListFilterBinding) getBinding()).etKeyword;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.etKeyword");
                textView3.addTextChangedListener(new c3_2(2, this));
                ((DialogDuelListFilterBinding) getBinding()).menuOrder.setThreshold(Integer.MAX_VALUE);
                TextView textView4 = ((DialogDuelListFilterBinding) getBinding()).menuOrder;
                DuelListFilterCriteria duelListFilterCriteria3 = criteria;
                if (duelListFilterCriteria3 != null) {
                    // Index 0 shows ascending and index 1 descending, mirroring how applyChoice
                    // reads the order menu.
                    textView4.setText(stringArray2[!duelListFilterCriteria3.isAscending ? 1 : 0]);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                    throw null;
                }
            }
        }
        // Reached only when criteria is null.
        Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
        throw null;
    }

    @Override
    public final void initViews(BottomSheetDialog binding) {
        DuelFilterCriteria filterCriteria;
        DuelListFilterCriteria savedCriteria = DuelListPrefs.getDuelListFilter();
        DuelFilterCriteria savedDuelCriteria = savedCriteria.duelCriteria;
        if (savedDuelCriteria != null) {
            PlayerCriteria onePlayer = savedDuelCriteria.onePlayerCriteria;
            PlayerCriteria onePlayerCriteria = onePlayer != null ? PlayerCriteria.copy(onePlayer) : null;
            PlayerCriteria playerCriteria = savedDuelCriteria.theOtherPlayerCriteria;
            filterCriteria = DuelFilterCriteria.copy(savedDuelCriteria, onePlayerCriteria, playerCriteria != null ? PlayerCriteria.copy(playerCriteria) : null, 9);
        } else {
            filterCriteria = null;
        }
        // A new object built from the saved fields, so the handlers' field writes leave the object
        // returned by getDuelListFilter unchanged.
        criteria = new DuelListFilterCriteria(savedCriteria.sortBy, savedCriteria.keyword, savedCriteria.isAscending, savedCriteria.minimumDurationMinute, filterCriteria);

        // Must run after criteria is assigned; setupViews throws when it is null.
        setupViews();

        CriteriaEditor currentFilter = ((CriteriaEditor) filterLazy.getValue());
        DuelListFilterCriteria duelListFilterCriteria = this.criteria;
        if (duelListFilterCriteria != null) {
            DuelFilterCriteria duelFilterCriteria = duelListFilterCriteria.duelCriteria;
            MaterialButton materialButton = ((DialogDuelListFilterBinding) getBinding()).btnConfirm;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnConfirm");
            // Confirming in the panel goes to the kind-2 handler, which saves the filter and
            // notifies the view model.
            currentFilter.setup(duelFilterCriteria, materialButton, true, new FilterChangeHandler(this, 2));
            ((CriteriaEditor) filterLazy.getValue()).showCriteria(this.criteria.duelCriteria);
            ((DialogDuelListFilterBinding) getBinding()).btnDiscard.setOnClickListener(new FilterActionListener(this, 0));
            ((DialogDuelListFilterBinding) getBinding()).ibClose.setOnClickListener(new FilterActionListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
        throw null;
    }
}
