/*
 * Binds the cards of the dialog's currentSelection into the rows of a RecyclerView. The list is
 * read again on each count and bind call, so the rows follow changes made elsewhere to that list.
 * Rows are inflated as ConditionViewHolder with the dialog's inflater. A full bind fills the
 * description, the remark and a 1-based ordinal. A bind with any payload touches only the ordinal,
 * which lets callers renumber rows after a removal without redrawing their text.
 */
package app.calculator.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemCardConditionBinding;

/**
 * Lists the cards of owner.currentSelection. Every call throws when currentSelection is
 * unset.
 */
public final class ConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CalculatorDialog owner;

    @Override
    public final int getItemCount() {
        ConditionSet conditionSet = this.owner.currentSelection;
        if (conditionSet != null) {
            return conditionSet.cards.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConditionViewHolder holder = (ConditionViewHolder) viewHolder;
        ConditionSet conditionSet = this.owner.currentSelection;
        if (conditionSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
            throw null;
        }
        // position indexes the live list, and the cast expects every entry of cards to be a
        // Condition.
        Condition card = (Condition) conditionSet.cards.get(position);
        // Type 3 text is built from collection name and count, negated when isInverted is true.
        // Other types use getDescriptionWithDefaults.
        if (card.type == 3) {
            holder.binding.tvDescription.setText(AppUtils.formatString(card.isInverted ? R.string.format_not_any_in_collection : R.string.format_any_in_collection, card.collectionName, Integer.valueOf(card.collectionCount)));
        } else {
            holder.binding.tvDescription.setText(Condition.getDescriptionWithDefaults(card, 0, 3));
        }
        String remark = card.remark;
        View tvRemark = holder.binding.tvRemark;
        // The remark is only shown when it is not empty
        tvRemark.setVisibility((((!(remark == null || remark.length() == 0)) ? 0 : 1) ^ 1) != 0 ? View.VISIBLE : View.GONE);
        holder.binding.tvRemark.setText(card.remark);
        TextView tvOrdinal = holder.binding.tvOrdinal;
        String format = String.format("%d", position + 1);
        tvOrdinal.setText(format);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CalculatorDialog dialog = this.owner;
        // attachToParent is false, so RecyclerView adds the row itself. The holder wires its click
        // listeners in its constructor.
        ItemCardConditionBinding rowBinding = ItemCardConditionBinding.inflate(dialog.getDialogInflater(), parent, false);
        return new ConditionViewHolder(dialog, rowBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ConditionViewHolder holder = (ConditionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Any payload takes the short path, whatever its value, such as payload 1 from
        // CalculatorConfirmListener. A null payload, as from ConditionUpdateLambda, reaches
        // RecyclerView as an empty list, so it falls through to the full bind.
        if (!payloads.isEmpty()) {
            TextView tvOrdinal = holder.binding.tvOrdinal;
            String format = String.format("%d", position + 1);
            tvOrdinal.setText(format);
            return;
        }
        onBindViewHolder(holder, position);
    }

    public ConditionAdapter(CalculatorDialog owner) {
        super();
        this.owner = owner;
    }
}
