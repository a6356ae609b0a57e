/*
 * A coroutine body that hands the manager's duel list to each listener's onDuelsRefreshed. invoke
 * creates a copy bound to the completion and runs invokeSuspend at once with Unit, so all
 * listeners are called synchronously before it returns.
 */
package app.websocket2;

import android.util.ArraySet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Passes the current duel list of the manager to every listener.
 */
public final class DuelChangedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cast to an ArraySet of DuelListener in invokeSuspend; a null set makes the loop throw.
     */
    public final Object listeners;

    public final DuelManager manager;

    @Override
    public final Object invoke(Object scope, Object completion) {
        DuelChangedNotifier notifier = (DuelChangedNotifier) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    public DuelChangedNotifier(Object listeners, Continuation completion, DuelManager manager) {
        super(2, completion);
        this.listeners = listeners;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DuelChangedNotifier(this.listeners, completion, this.manager);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        for (DuelListener listener : (ArraySet<DuelListener>) listeners) {
            // Each listener gets the manager's own duels list, so later changes to the list show
            // through it.
            listener.onDuelsRefreshed(this.manager.duels);
        }

        return Unit.INSTANCE;
    }
}
