package recycler;

import android.view.View;

/** RecyclerView.ViewHolder (as b1.m1_2, the compiled name the app's adapters take). */
public abstract class ItemHolder extends b1.m1_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition() */
    public final int position() {
        return getBindingAdapterPosition();
    }

    /** getBindingAdapterPosition() */
    public final int adapterPosition() {
        return getBindingAdapterPosition();
    }
}
