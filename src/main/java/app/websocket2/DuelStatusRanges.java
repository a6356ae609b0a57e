/*
 * Status code ranges: 48 to 63 counts as running, and 54 to 63 as finished.
 */
package app.websocket2;

import kotlin.ranges.IntRange;

public abstract class DuelStatusRanges {

    public static final IntRange runningRange;
    public static final IntRange finishedRange;

    static {
        runningRange = new IntRange(48, 63);
        finishedRange = new IntRange(54, 63);
        new IntRange(48, 49);
    }
}
