package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * androidx.lifecycle.LifecycleOwnerKt under an invented name; getScope is getLifecycleScope.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
