package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A prefetch task of RecyclerView's GapWorker (its package-private Task), with the fields that
 * the prefetch comparator reads.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
}
