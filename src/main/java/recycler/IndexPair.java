package recycler;

/**
 * A snake of RecyclerView's DiffUtil (its package-private Snake), with the two positions that
 * the comparator reads: where the snake starts in the old list (x) and in the new list (y).
 */
public final class IndexPair {
    public final int x;
    public final int y;

    public IndexPair(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
