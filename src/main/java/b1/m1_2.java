package b1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its compiled name: a is itemView, c() the holder's position in
 * its adapter.
 */
public abstract class m1_2 extends RecyclerView.ViewHolder {

    /** itemView */
    public final View a;

    public m1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getBindingAdapterPosition() */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
