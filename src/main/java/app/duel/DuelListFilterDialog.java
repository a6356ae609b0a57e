/*
 * Bottom-sheet dialog that edits the duel list filter on a working copy held in criteria.
 * initViews copies the saved filter from DuelListPrefs into criteria, then fills the sort, order
 * and keyword fields through setupViews. It then hands the duel criteria to the lazily built
 * CriteriaEditor. Dropdown picks and the editor's result come back through FilterChangeHandler,
 * and the discard and close buttons use FilterActionListener. setupViews reads criteria, so
 * initViews must assign it first.
 */
package app.duel;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.duel.ui.ActivityViewModelProvider;
import app.duel.ui.DuelViewModel;
import app.duel2.CriteriaEditor;
import app.duel2.DuelListPrefs;
import app.filter.DuelFilterCriteria;
import app.filter.PlayerCriteria;
import app.ui.TextFieldWatcher;
import common.BaseBottomSheetDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.SwitchingProvider;
import util.Extensions;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.databinding.DialogDuelListFilterBinding;

public final class DuelListFilterDialog extends BaseBottomSheetDialog<DialogDuelListFilterBinding> {
    /**
     * A clone of the current filter criteria.
     */
    public DuelListFilterCriteria criteria;

    /**
     * The view model.
     */
    public final Lazy<DuelViewModel> viewModel = LazyKt.lazy((Function0) new ActivityViewModelProvider(4, this));

    /**
     * Created on the first getValue() and reused afterwards, so initViews and the discard action
     * both work with one editor.
     */
    public final Lazy<CriteriaEditor> filterLazy = LazyKt.lazy((Function0) new SwitchingProvider(21, this));


    /**
     * Rebuilds the sort, order and keyword fields from the current criteria; it is also called
     * again after a reset. Each null branch throws the uninitialized-property error named
     * criteriaClone.
     */
    public final void setupViews() {
        String[] sortByNames = App.getInstance().getResources().getStringArray(lanmetor.tool.mycard.R.array.duel_list_sort_by);
        Intrinsics.checkNotNullExpressionValue(sortByNames, "app.resources.getStringArray(this)");
        AutoCompleteTextView sortByMenu = getBinding().menuSortBy;
        Intrinsics.checkNotNullExpressionValue(sortByMenu, "binding.menuSortBy");
        FilterChangeHandler sortByHandler = new FilterChangeHandler(this, 0);
        // FilterChangeHandler kind 0 receives a Number and stores its int value as
        // criteria.sortBy.
        Extensions.setDropdownItems(sortByMenu, ArraysKt.toList(sortByNames), false, sortByHandler);
        // A threshold of Integer.MAX_VALUE means typing never reaches the count that triggers
        // suggestion filtering, so the field acts as a pick-only menu.
        getBinding().menuSortBy.setThreshold(Integer.MAX_VALUE);
        TextView sortByView = getBinding().menuSortBy;
        DuelListFilterCriteria duelListFilterCriteria = criteria;
        if (duelListFilterCriteria != null) {
            // sortBy is used directly as an index, so it must lie within the duel_list_sort_by
            // array or this line throws.
            sortByView.setText(sortByNames[duelListFilterCriteria.sortBy]);
            String[] orderNames = App.getInstance().getResources().getStringArray(lanmetor.tool.mycard.R.array.orders);
            Intrinsics.checkNotNullExpressionValue(orderNames, "app.resources.getStringArray(this)");
            AutoCompleteTextView orderMenu = getBinding().menuOrder;
            Intrinsics.checkNotNullExpressionValue(orderMenu, "binding.menuOrder");
            FilterChangeHandler orderHandler = new FilterChangeHandler(this, 1);
            Extensions.setDropdownItems(orderMenu, ArraysKt.toList(orderNames), false, orderHandler);
            TextView keywordView = getBinding().etKeyword;
            DuelListFilterCriteria duelListFilterCriteria2 = criteria;
            if (duelListFilterCriteria2 != null) {
                keywordView.setText(duelListFilterCriteria2.keyword);
                TextView keywordInput = getBinding().etKeyword;
                Intrinsics.checkNotNullExpressionValue(keywordInput, "binding.etKeyword");
                // The keyword text is filled in before this call adds its watcher, so that watcher
                // does not see the initial fill.
                keywordInput.addTextChangedListener(new TextFieldWatcher(2, this));
                getBinding().menuOrder.setThreshold(Integer.MAX_VALUE);
                TextView orderView = getBinding().menuOrder;
                DuelListFilterCriteria duelListFilterCriteria3 = criteria;
                if (duelListFilterCriteria3 != null) {
                    // Index 0 shows ascending and index 1 descending; FilterChangeHandler kind 1
                    // maps the choice back the same way, so picking index 1 sets isAscending to
                    // false.
                    orderView.setText(orderNames[!duelListFilterCriteria3.isAscending ? 1 : 0]);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
                    throw null;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
        throw null;
    }

    /**
     * Builds the working copy, fills the views and wires the editor and buttons, in that order.
     */
    @Override
    public final void initViews(BottomSheetDialog binding) {
        DuelFilterCriteria filterCriteria;
        DuelListFilterCriteria savedCriteria = DuelListPrefs.getDuelListFilter();
        DuelFilterCriteria savedDuelCriteria = savedCriteria.duelCriteria;
        if (savedDuelCriteria != null) {
            PlayerCriteria onePlayer = savedDuelCriteria.onePlayerCriteria;
            // Each player criteria goes through PlayerCriteria.copy, and the duel criteria through
            // DuelFilterCriteria.copy, so the working copy is built from copies rather than from
            // the saved objects.
            PlayerCriteria onePlayerCriteria = onePlayer != null ? PlayerCriteria.copy(onePlayer) : null;
            PlayerCriteria playerCriteria = savedDuelCriteria.theOtherPlayerCriteria;
            filterCriteria = DuelFilterCriteria.copy(savedDuelCriteria, onePlayerCriteria, playerCriteria != null ? PlayerCriteria.copy(playerCriteria) : null, 9);
        } else {
            filterCriteria = null;
        }
        // A new instance is built even when duelCriteria is null, so edits to sortBy, keyword and
        // order write into this object and not into the one returned by getDuelListFilter.
        criteria = new DuelListFilterCriteria(savedCriteria.sortBy, savedCriteria.keyword, savedCriteria.isAscending, savedCriteria.minimumDurationMinute, filterCriteria);

        setupViews();

        CriteriaEditor filterPanel = filterLazy.getValue();
        DuelListFilterCriteria duelListFilterCriteria = this.criteria;
        if (duelListFilterCriteria != null) {
            DuelFilterCriteria duelFilterCriteria = duelListFilterCriteria.duelCriteria;
            MaterialButton confirmButton = getBinding().btnConfirm;
            Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.btnConfirm");
            // With kind 2, the handler receives the editor's result: it stores the duel criteria,
            // saves the filter if it changed, signals the view model and dismisses.
            filterPanel.setup(duelFilterCriteria, confirmButton, true, new FilterChangeHandler(this, 2));
            filterLazy.getValue().showCriteria(this.criteria.duelCriteria);
            // Discard resets criteria to its defaults and redraws the fields; close only dismisses
            // the dialog.
            getBinding().btnDiscard.setOnClickListener(new FilterActionListener(this, 0));
            getBinding().ibClose.setOnClickListener(new FilterActionListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("criteriaClone");
        throw null;
    }
}
