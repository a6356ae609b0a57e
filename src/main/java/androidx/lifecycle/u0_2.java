package androidx.lifecycle;

import kotlinx.coroutines.Job;

/**
 * R8 host of coroutine statics: q is the Job key of a coroutine context.
 */
public final class u0_2 {

    /** Job.Key */
    public static final Job.Key q = Job.Key;

    /** The host's own singleton; nothing reads anything from it. */
    public static final u0_2 t = new u0_2();

    private u0_2() {
    }
}
