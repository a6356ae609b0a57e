package app.mycard.main;

import kotlin.coroutines.Continuation;

/**
 * A library class R8 placed in this package, not identified: MainLambda kind 1 (its cancellation
 * handler) hands a marker to its slot q when cancelled with a cause, and SuspendContinuation
 * resumes its suspend method c. Nothing in the app creates one.
 */
public abstract class f_2 {

    /** The slot that receives a value; a(value) delivers it. */
    public interface Slot {
        void a(Object value);
    }

    public Slot q;

    /** The suspend method; continuation is SuspendContinuation when resumed. */
    public abstract Object c(Object arg, Continuation continuation);
}
