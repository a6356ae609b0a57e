/*
 * Wraps one ktor OkHttpEngine and forwards calls to it. execute goes straight to the public
 * method, while the WebSocket and HTTP request methods go through call, which looks the private
 * method up by name and exact parameter types on each call and invokes it on the held engine.
 * Whatever the target returns is passed back unchanged.
 */
package app.feature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.ktor.client.request.HttpRequestData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds a ktor-client-okhttp OkHttpEngine for the continuations of execute,
 * executeWebSocketRequest and executeHttpRequest and for TimeoutConfigFunction, and hands each
 * member on to it. That engine is final, and its executeWebSocketRequest and executeHttpRequest
 * are private, so these two are reached by reflection; okHttpClientPrototype is the shared client
 * prototype.
 */
public final class OkHttpEngine {
    /**
     * Built once, on the first getValue(), with OkHttp's defaults only.
     */
    public static final Lazy okHttpClientPrototype =
            LazyKt.lazy(() -> new OkHttpClient.Builder().build());

    public final io.ktor.client.engine.okhttp.OkHttpEngine engine;

    public OkHttpEngine(io.ktor.client.engine.okhttp.OkHttpEngine engine) {
        this.engine = engine;
    }

    public Object execute(HttpRequestData data, Continuation continuation) {
        return engine.execute(data, continuation);
    }

    public Object executeWebSocketRequest(OkHttpClient client, Request request, CoroutineContext callContext,
            Continuation continuation) {
        return call("executeWebSocketRequest", new Class[]{OkHttpClient.class, Request.class, CoroutineContext.class,
                Continuation.class}, client, request, callContext, continuation);
    }

    public Object executeHttpRequest(OkHttpClient client, Request request, CoroutineContext callContext,
            HttpRequestData data, Continuation continuation) {
        return call("executeHttpRequest", new Class[]{OkHttpClient.class, Request.class, CoroutineContext.class,
                HttpRequestData.class, Continuation.class}, client, request, callContext, data, continuation);
    }

    private Object call(String name, Class[] types, Object... args) {
        try {
            // The types must match the private declaration exactly, or getDeclaredMethod throws
            // NoSuchMethodException, which surfaces as IllegalStateException below.
            Method method = io.ktor.client.engine.okhttp.OkHttpEngine.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(engine, args);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the target arrives wrapped; an unchecked one is rethrown
            // as it is, so callers see it directly, while a checked one or an Error is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
