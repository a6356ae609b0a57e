package n4;

import android.text.format.DateUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelKt;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

import lanmetor.tool.mycard.App;

import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;

/**
 * R8 merged kotlin.jvm.internal.Intrinsics with other library statics and with some of the app's
 * own helpers into this class. The library members hand on to the real ones; the app helpers
 * (o0, Z0, u1, w, y1, l0, k0) are written here.
 */
public final class i_2 {
    /** Easing.NAMED_EASING of ConstraintLayout 2 (absent from the ConstraintLayout on the class path). */
    public static final String[] p_3 = {"standard", "accelerate", "decelerate", "linear"};

    private static final String TAG = "MyCard";

    private i_2() {
    }

    public static void N(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void M(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void K(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a2(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void Z1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the value a failed Result holds. */
    public static Object a0(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void X1(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void V1() {
        CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.math.roundToInt. */
    public static int r1(float value) {
        return MathKt.roundToInt(value);
    }

    /** listOf(vararg). */
    public static <T> List<T> J0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The ktor HttpClient with the default engine, configured by block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HttpClient e(Function1 block) {
        return HttpClientJvmKt.HttpClient(block);
    }

    /** CoroutineScope.isActive. */
    public static boolean B0(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** CoroutineScope.cancel(cause). */
    public static void E(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** ByteWriteChannel.close(). */
    public static boolean Q(ByteWriteChannel channel) {
        return ByteWriteChannelKt.close(channel);
    }

    /** TooltipCompat.setTooltipText. */
    public static void D1(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }

    /** OkHttp's Platform.log(message, level, throwable). */
    public static void H0(Object platform, Object message, Object level, Object throwable) {
        ((Platform) platform).log((String) message, (Integer) level, (Throwable) throwable);
    }

    /** OkHttp's closeQuietly. */
    public static void J1(Object closeable) {
        Util.closeQuietly((Closeable) closeable);
    }

    /** CoroutineContext.Element.minusKey, also for the element copies in app.coroutine. */
    @SuppressWarnings("unchecked")
    public static <C> C M0(Object element, Object key) {
        if (element instanceof CoroutineContext.Element) {
            return (C) ((CoroutineContext.Element) element).minusKey((CoroutineContext.Key<?>) key);
        }
        return keyOf(element) == key ? (C) copyEmptyContext(element) : (C) element;
    }

    /** CoroutineContext.Element.get, also for the element copies in app.coroutine. */
    @SuppressWarnings("unchecked")
    public static <E> E n0(Object element, Object key) {
        if (element instanceof CoroutineContext.Element) {
            return (E) ((CoroutineContext.Element) element).get((CoroutineContext.Key<CoroutineContext.Element>) key);
        }
        return keyOf(element) == key ? (E) element : null;
    }

    private static Object keyOf(Object element) {
        try {
            return element.getClass().getMethod("getKey").invoke(element);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a coroutine context element: " + element, e);
        }
    }

    private static Object copyEmptyContext(Object element) {
        try {
            String name = element.getClass().getPackage().getName() + ".EmptyCoroutineContext";
            return Class.forName(name, true, element.getClass().getClassLoader()).getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No empty context beside " + element, e);
        }
    }

    // ---- The app's own helpers that R8 placed here ----

    /** The running Application. */
    public static App o0() {
        return App.getInstance();
    }

    /** Writes a log line at the given android.util.Log priority (3 debug, 4 info …). */
    public static void Z0(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    /** Scrolls the list so the item at position comes into view. */
    public static void u1(RecyclerView recyclerView, int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Begins a delayed transition on the view (a ViewGroup), so the changes made next animate.
     * Kotlin default-argument form: bit 0 of mask = no transition given (an AutoTransition is
     * used), bit 2 = no target given (the transition covers every view).
     */
    public static void w(View sceneRoot, Transition transition, View target, int mask) {
        if ((mask & 1) != 0 || transition == null) {
            transition = new AutoTransition();
        }
        if ((mask & 4) == 0 && target != null) {
            transition.addTarget(target);
        }
        TransitionManager.beginDelayedTransition((ViewGroup) sceneRoot, transition);
    }

    /**
     * Fills an exposed dropdown menu with items and reports the position the user picks to
     * onItemSelected (which may be null). What the boolean selects is not known; every caller
     * passes false, and it changes nothing here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void y1(AutoCompleteTextView view, List items, boolean flag, Function1 onItemSelected) {
        ArrayAdapter adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_dropdown_item_1line, items);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (onItemSelected != null) {
                    onItemSelected.invoke(position);
                }
            }
        });
    }

    /** Formats a point in time (epoch milliseconds) as date and time of day. */
    public static String l0(long timeMillis) {
        return common.Utils.formatTime(timeMillis);
    }

    /** Formats a duration in milliseconds as [h:]mm:ss. */
    public static String k0(long durationMillis) {
        return DateUtils.formatElapsedTime(Math.max(0L, durationMillis) / 1000L);
    }
}
