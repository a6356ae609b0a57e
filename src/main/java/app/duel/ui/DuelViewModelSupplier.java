package app.duel.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The activity's DuelViewModel for a fragment: {@link ActivityViewModelProvider} under the name
 * DuelFragment gives it.
 */
public final class DuelViewModelSupplier implements Function0<Object> {
    public final ActivityViewModelProvider provider;

    public DuelViewModelSupplier(int kind, Fragment fragment) {
        this.provider = new ActivityViewModelProvider(kind, fragment);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
