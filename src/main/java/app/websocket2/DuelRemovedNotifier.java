/*
 * A coroutine body that reports one removed duel to each DuelListener in a listener set. invoke
 * creates a copy bound to the given completion and runs invokeSuspend at once with Unit. Listeners
 * are therefore called synchronously on the caller's thread, and invoke returns Unit.
 */
package app.websocket2;

import android.util.ArraySet;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.Duel;

/**
 * Tells every listener that a duel was removed.
 */
public final class DuelRemovedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cast to an ArraySet of DuelListener in invokeSuspend; a null or other type makes that cast
     * or the loop throw.
     */
    public final Object listeners;

    public final Duel duel;

    @Override
    public final Object invoke(Object scope, Object completion) {
        DuelRemovedNotifier notifier = (DuelRemovedNotifier) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    public DuelRemovedNotifier(Object listeners, Continuation completion, Duel duel) {
        super(2, completion);
        this.listeners = listeners;
        this.duel = duel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DuelRemovedNotifier(this.listeners, completion, this.duel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only a failed result; invoke always passes Unit, so this does not throw on that
        // path.
        ResultKt.throwOnFailure(result);

        Iterator iterator = ((ArraySet) listeners).iterator();
        while (iterator.hasNext()) {
            ((DuelListener) iterator.next()).onDuelRemoved(this.duel);
        }

        return Unit.INSTANCE;
    }
}
