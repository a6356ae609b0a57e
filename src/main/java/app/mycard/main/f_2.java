package app.mycard.main;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend method c, which SuspendContinuation resumes, and of a slot q, to which
 * MainLambda kind 1 (its cancellation handler) hands a marker when cancelled with a cause. Nothing
 * in the app creates one.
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
