package app.calculator.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills the edition with the pending name and count, but only while it has no collection name.
 */
public final class PendingCollectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SingleCardConditionDialog owner;
    public final String text;
    public final Integer count;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final SingleCardConditionDialog owner = this.owner;
        // A non-null collectionName means the edition already holds values, and nothing is
        // overwritten.
        boolean isLaunched = owner.getViewModel().getEdition().collectionName != null;
        // The name is applied only to type 3. The count below is applied to any type.
        if (!isLaunched && owner.getViewModel().getEdition().type == 3) {
            owner.getViewModel().getEdition().collectionName = this.text;
        }
        if (this.count != null && !isLaunched) {
            owner.getViewModel().getEdition().collectionCount = this.count;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingCollectionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.text;
        Integer num = this.count;
        return new PendingCollectionCoroutine(this.owner, str, num, continuation);
    }

    public PendingCollectionCoroutine(SingleCardConditionDialog singleCardConditionDialog, String title, Integer num, Continuation continuation) {
        super(2, continuation);
        this.owner = singleCardConditionDialog;
        this.text = title;
        this.count = num;
    }
}
