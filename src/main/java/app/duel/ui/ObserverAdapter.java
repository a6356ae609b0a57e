package app.duel.ui;

import androidx.lifecycle.e0_2;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a function: {@link LiveDataObserver} under the name
 * DuelFragment gives it.
 */
public final class ObserverAdapter implements e0_2<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public ObserverAdapter(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void b(Object value) {
        function.invoke(value);
    }
}
