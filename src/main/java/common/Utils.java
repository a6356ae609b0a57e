package common;

import android.transition.Transition;
import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.App;

/**
 * kotlin.jvm.internal.Intrinsics and kotlin.Result statics, and helpers of the app, under an
 * invented name.
 */
public final class Utils {

    private Utils() {
    }

    /** The running application. */
    public static App app() {
        return App.getInstance();
    }

    /** The time as text, for example 2024-05-01 13:45:10. */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** TooltipCompat.setTooltipText(view, text) */
    public static void setTooltip(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }

    /**
     * Animates the next layout change under root: TransitionManager.beginDelayedTransition with
     * the given transition, or an AutoTransition when it is left out (mask bit 1) or null. It is
     * n4.i_2.w without a target.
     */
    public static void beginTransition(View root, Transition transition, Object unused, int mask) {
        n4.i_2.w(root, transition, null, mask);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): a failed result. */
    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
