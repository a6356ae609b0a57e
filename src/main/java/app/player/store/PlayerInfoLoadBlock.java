package app.player.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.PageFilter;

/**
 * The block {@code suspend CoroutineScope.() -> Boolean} that loads both players of a duel:
 * {@link LoadAllPagesCheck#check} in the given scope.
 */
public final class PlayerInfoLoadBlock implements Function2<Object, Object, Object>, SuspendFunction {
    public final LoadAllPagesCheck check;

    public PlayerInfoLoadBlock(PlayerRepository repository, PageFilter duel, boolean refresh, Continuation<?> completion) {
        this.check = new LoadAllPagesCheck(repository, duel, refresh);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return check.check((CoroutineScope) scope, (Continuation<? super Boolean>) completion);
    }
}
