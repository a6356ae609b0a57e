package app.player.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.Duel;

/**
 * The block {@code suspend CoroutineScope.() -> Boolean} that loads both players of a duel:
 * {@link DuelPlayersLoader#load} in the given scope.
 */
public final class PlayerInfoLoadBlock implements Function2<Object, Object, Object>, SuspendFunction {
    public final DuelPlayersLoader loader;

    public PlayerInfoLoadBlock(PlayerRepository repository, Duel duel, boolean refresh, Continuation<?> completion) {
        this.loader = new DuelPlayersLoader(repository, duel, refresh);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return loader.load((CoroutineScope) scope, (Continuation<? super Boolean>) completion);
    }
}
