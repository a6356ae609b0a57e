package app.duel.ui;

import kotlin.jvm.functions.Function1;

/**
 * {@link DuelStateFunction} under the name DuelFragment gives it.
 */
public final class DuelStateCallback implements Function1<Object, Object> {
    public final DuelStateFunction function;

    public DuelStateCallback(DuelFragment owner, int kind) {
        this.function = new DuelStateFunction(owner, kind);
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
