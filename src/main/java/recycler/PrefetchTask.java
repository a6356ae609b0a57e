package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's GapWorker.Task: a package-private library class, so this stands for it with
 * the fields that the prefetch comparator reads.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
}
