/*
 * Wraps a call to DuelRefreshCoroutineKt.refreshDuel as a two-argument suspend lambda, keeping the
 * activity and duel index it was built with.
 */
package app.duel.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

/**
 * The launch block {@code { activity.refreshDuel(index) }} (DuelRefreshCoroutine.kt).
 */
public final class DuelRefreshCoroutine implements Function2<Object, Object, Object>, SuspendFunction {
    public final DuelDetailsActivity activity;
    public final int index;

    public DuelRefreshCoroutine(DuelDetailsActivity activity, int index, Continuation<?> completion) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        // The scope argument is unused. The second argument is passed on as refreshDuel's
        // continuation, and refreshDuel's result is returned unchanged.
        return DuelRefreshCoroutineKt.refreshDuel(activity, index, (Continuation<? super kotlin.Unit>) completion);
    }
}
