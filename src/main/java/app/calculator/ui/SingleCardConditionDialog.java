/*
 * Bottom sheet for editing one Condition held by a ConditionEditorViewModel. initViews copies the
 * edition's descriptions, collection details and remark into the views, records its inversion
 * under its type and highlights that type. It then wires the buttons, type containers and remark
 * field to listeners that receive this dialog. updateTypeSelection keeps one type container
 * selected with its inner controls enabled. The view model is resolved on first use and then
 * cached.
 */
package app.calculator.ui;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewGroupKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;

import app.ui.TextFieldWatcher;
import app.ui.ViewModelProducer;
import common.BaseBottomSheetDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import serialization.ConfigLambda;
import util.AppUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogSingleCardConditionBinding;

/**
 * A dialog to edit a single [Condition].
 */
public final class SingleCardConditionDialog extends BaseBottomSheetDialog<DialogSingleCardConditionBinding> {

    /**
     * Maps a condition type to the inversion flag chosen for it, so each type can keep its own
     * inversion. At start only the edition's type is stored.
     */
    public final SparseBooleanArray typeSelections = new SparseBooleanArray(2);

    @Override
    public final void initViews(BottomSheetDialog dialog) {
        DialogSingleCardConditionBinding binding = getBinding();
        // Mask 2 forces the given type but keeps the edition's own inversion, so both description
        // lines follow the current inversion even when another type is selected.
        binding.tvDescription1.setText(Condition.getDescriptionWithDefaults(getViewModel().getEdition(), 2, 2));
        binding.tvDescription2.setText(Condition.getDescriptionWithDefaults(getViewModel().getEdition(), 3, 2));
        String collectionName = getViewModel().getEdition().collectionName;
        // An unnamed collection falls back to the undefined string before the HTML formatting.
        if (collectionName == null) {
            collectionName = App.getInstance().getString(R.string.html_undefined);
        }
        binding.tvCollectionName.setText(HtmlCompat.fromHtml(AppUtils.formatString(R.string.format_collection_name, collectionName), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.tvCollectionCardCount.setText(AppUtils.formatString(R.string.format_collection_card_count, Integer.valueOf(getViewModel().getEdition().collectionCount)));
        binding.etRemark.setText(getViewModel().getEdition().remark);

        typeSelections.put(getViewModel().getEdition().type, getViewModel().getEdition().isInverted);
        updateTypeSelection(getViewModel().getEdition().type);

        binding.btnCancel.setOnClickListener(new SingleCardConditionClickListener(this, 0));
        // One handler is shared by the three containers, and each container listener passes its
        // own index, 0, 1 or 2.
        ConditionInputHandler handler = new ConditionInputHandler(this, 2);
        binding.containerAnyCard.setOnClickListener(new TypeContainerClickListener(0, handler));
        binding.containerSpecCard.setOnClickListener(new TypeContainerClickListener(1, handler));
        binding.containerAnyInCollection.setOnClickListener(new TypeContainerClickListener(2, handler));
        binding.ibEditCollection.setOnClickListener(new SingleCardConditionClickListener(this, 1));
        binding.ibInvert1.setOnClickListener(new SingleCardConditionClickListener(this, 2));
        binding.ibInvert2.setOnClickListener(new SingleCardConditionClickListener(this, 3));
        binding.etRemark.addTextChangedListener(new TextFieldWatcher(3, this));
        binding.btnOk.setOnClickListener(new SingleCardConditionClickListener(this, 4));
    }

    /**
     * Marks the container of the given type as selected and enables only its children.
     */
    public final void updateTypeSelection(int type) {
        // For example, with type 2 the spec-card container is selected and its filtered children
        // are enabled. The other two containers are deselected and their children disabled.
        for (int i = Condition.typeRange.getFirst(), end = Condition.typeRange.getLast(); i <= end; i++) {
            View container;
            switch (i) {
                case 1:
                    container = getBinding().containerAnyCard;
                    break;
                case 2:
                    container = getBinding().containerSpecCard;
                    break;
                case 3:
                    container = getBinding().containerAnyInCollection;
                    break;
                default:
                    // This can't be reached while typeRange is 1..3. Widening the range without
                    // adding a container case throws here.
                    throw new IllegalArgumentException("invalid type");
            }
            // A type outside the range leaves every container unselected.
            container.setSelected(i == type);
            // Only children that pass the filter are toggled; the rest keep their enabled state.
            Sequence children = SequencesKt.filter(ViewGroupKt.getChildren((ViewGroup) container), ConfigLambda.CONFIG_18);
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setEnabled(i == type);
            }
        }
    }

    public final ConditionEditorViewModel getViewModel() {
        return (ConditionEditorViewModel) viewModelLazy.getValue();
    }

    /**
     * Created on the first getViewModel call and reused afterwards.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProducer(this, 7));
}
