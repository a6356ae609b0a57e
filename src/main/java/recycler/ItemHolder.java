package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition() under the name ClickHandler calls. */
    public final int adapterPosition() {
        return getBindingAdapterPosition();
    }
}
