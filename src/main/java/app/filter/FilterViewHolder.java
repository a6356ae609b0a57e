package app.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the push-criteria list.
 */
public abstract class FilterViewHolder extends RecyclerView.ViewHolder {
    public FilterViewHolder(View itemView) {
        super(itemView);
    }
}
