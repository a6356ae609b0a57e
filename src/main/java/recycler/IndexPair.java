package recycler;

/**
 * RecyclerView's DiffUtil snake start (x, y): a package-private library class, so this stands
 * for it with the two positions that the comparator reads.
 */
public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
