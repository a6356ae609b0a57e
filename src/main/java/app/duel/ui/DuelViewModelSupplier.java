package app.duel.ui;

import kotlin.jvm.functions.Function0;

/**
 * The activity's DuelViewModel for a fragment: {@link ActivityViewModelProvider} under the name
 * DuelFragment gives it.
 */
public final class DuelViewModelSupplier implements Function0<Object> {
    public final ActivityViewModelProvider provider;

    public DuelViewModelSupplier(int kind, androidx.fragment.app.w_2 fragment) {
        this.provider = new ActivityViewModelProvider(kind, fragment);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
