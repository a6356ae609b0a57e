package b5;

import kotlin.ranges.IntRange;

/**
 * kotlin.ranges.IntRange under its compiled name (the real class is final): h is first, i is last,
 * both inclusive. It is b5.d_2, the same range under another compiled name.
 */
public final class f_2 extends d_2 {

    public f_2(int first, int last) {
        super(first, last);
    }

    public f_2(IntRange range) {
        super(range);
    }
}
