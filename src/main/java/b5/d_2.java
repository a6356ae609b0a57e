package b5;

import kotlin.ranges.IntRange;

/**
 * kotlin.ranges.IntRange under its compiled name (the real class is final): h is first, i is last,
 * both inclusive.
 */
public class d_2 {

    /** first */
    public final int h;

    /** last */
    public final int i;

    public d_2(int first, int last) {
        this.h = first;
        this.i = last;
    }

    public d_2(IntRange range) {
        this(range.getFirst(), range.getLast());
    }

    public boolean contains(int value) {
        return h <= value && value <= i;
    }

    public IntRange toIntRange() {
        return new IntRange(h, i);
    }
}
