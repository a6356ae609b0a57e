package app.calculator.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument lambdas, made as (set, adapter, holder, kind). Kind 4 receives the label
 * typed in the label dialog: it becomes the condition set's label and the set's row is redrawn. It
 * returns null, which accepts the label.
 */
public final class SetLabelCallback implements Function1 {

    public final ConditionSet set;
    public final ConditionSetAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public SetLabelCallback(ConditionSet set, ConditionSetAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.set = set;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        set.label = (String) arg;
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
        // null: the label is accepted as typed.
        return null;
    }
}
