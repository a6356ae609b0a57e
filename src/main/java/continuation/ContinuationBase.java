package continuation;

import coroutine.ContinuationHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name.
 */
public abstract class ContinuationBase extends ContinuationImpl implements ContinuationHandle {

    public ContinuationBase(ContinuationHandle completion) {
        super(completion);
    }
}
