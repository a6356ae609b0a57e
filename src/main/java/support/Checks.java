package support;

import android.transition.Transition;
import android.view.View;

import lanmetor.tool.mycard.App;

import util.ViewUtils;

/**
 * kotlin.jvm.internal.Intrinsics checks under another invented name, with app statics.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The running application.
     */
    public static App appContext() {
        return App.getInstance();
    }

    /**
     * The app's delayed-transition helper (see ViewUtils.beginDelayedTransition).
     */
    public static void resetFocus(View root, Transition transition, View target, int mask) {
        ViewUtils.beginDelayedTransition(root, transition, target, mask);
    }
}
