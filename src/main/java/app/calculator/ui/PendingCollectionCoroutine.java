/*
 * Runs as a coroutine body that seeds the edition in SingleCardConditionDialog's view model with a
 * pending collection name and count. The name is copied only when the edition has no name and its
 * type is 3. The count is copied whenever it is not null and the edition had no name at the start,
 * whatever the type. create copies the captured values into a fresh instance, and invoke runs that
 * instance at once.
 */
package app.calculator.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills the edition with the pending name and collectionCount, but only while it has no collection name.
 */
public final class PendingCollectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SingleCardConditionDialog owner;
    public final String collectionName;
    public final Integer collectionCount;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SingleCardConditionDialog owner = this.owner;
        // Read once before any write, so setting the name below does not stop the count from being
        // copied in the same run.
        boolean hasCollection = owner.getViewModel().getEdition().collectionName != null;
        if (!hasCollection && owner.getViewModel().getEdition().type == 3) {
            owner.getViewModel().getEdition().collectionName = this.collectionName;
        }
        if (this.collectionCount != null && !hasCollection) {
            owner.getViewModel().getEdition().collectionCount = this.collectionCount;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingCollectionCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        String name = this.collectionName;
        Integer count = this.collectionCount;
        return new PendingCollectionCoroutine(this.owner, name, count, continuation);
    }

    public PendingCollectionCoroutine(SingleCardConditionDialog owner, String collectionName, Integer collectionCount, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.collectionName = collectionName;
        this.collectionCount = collectionCount;
    }
}
