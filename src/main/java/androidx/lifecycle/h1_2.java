package androidx.lifecycle;

import androidx.recyclerview.widget.RecyclerView;

import app.calculator.ui.ConditionSet;
import app.calculator.ui.ConditionSetAdapter;

import kotlin.jvm.functions.Function1;

/**
 * An R8 group of the app's one-argument lambdas. Kind 4 receives the label typed
 * in the label dialog: it becomes the condition set's label and the set's row is redrawn. It
 * returns null, which accepts the label.
 */
public final class h1_2 implements Function1 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public h1_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ConditionSet set = (ConditionSet) first;
        ConditionSetAdapter adapter = (ConditionSetAdapter) second;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) third;
        set.label = (String) arg;
        int position = holder.getAdapterPosition();
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
        // null: the label is accepted as typed.
        return null;
    }
}
