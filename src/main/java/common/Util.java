package common;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.App;

/**
 * kotlin.jvm.internal.Intrinsics, kotlin.Result and kotlin.comparisons statics, and helpers of
 * the app, under an invented name.
 */
public final class Util {

    private Util() {
    }

    /** The running application. */
    public static App app() {
        return App.getInstance();
    }

    /** The time as text, as the app shows it and names its crash logs. */
    public static String formatTime(long time) {
        return Utils.formatTime(time);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        Utils.throwOnFailure(result);
    }

    /** createFailure(exception): a failed result. */
    public static Object createFailure(Throwable exception) {
        return Utils.createFailure(exception);
    }

    /** compareValues(a, b), nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
