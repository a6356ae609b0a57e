package supply;

import kotlin.jvm.functions.Function0;

import ui.theme.SwitchingProvider;

/**
 * The same R8 lambda group as ui.theme.SwitchingProvider under another name: it hands on to the
 * SwitchingProvider of the same id and payload.
 */
public final class ValueSupplier implements Function0<Object> {
    public final SwitchingProvider provider;

    public ValueSupplier(int id, Object payload) {
        this.provider = new SwitchingProvider(id, payload);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
