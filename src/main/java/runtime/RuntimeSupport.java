package runtime;

import android.content.Context;
import android.transition.Transition;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.App;

/** kotlin.jvm.internal.Intrinsics, with two app helpers that R8 placed beside it. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The running Application. */
    public static Context getAppContext() {
        return App.getInstance();
    }

    /** The app's begin-delayed-transition helper (the same one as n4.i_2.w). */
    public static void beginDelayedTransition(View sceneRoot, Transition transition, View target, int mask) {
        n4.i_2.w(sceneRoot, transition, target, mask);
    }
}
