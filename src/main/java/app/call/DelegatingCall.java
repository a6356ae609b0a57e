/*
 * Wraps an existing HttpResponse so that its call and body channel are replaced, while every other
 * property still comes from the original response. Status, headers, protocol version and request
 * and response times are read from origin on every access. Call and content are returned exactly
 * as passed to the constructor. The coroutine context is read from origin once, during
 * construction.
 */
package app.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCall extends HttpResponse {
    public final HttpClientCall call;

    public final ByteReadChannel content;

    public final HttpResponse origin;

    public final CoroutineContext coroutineContext;

    /**
     * Only call is checked for null; origin is dereferenced at once below, so a null origin makes
     * the constructor throw.
     */
    public DelegatingCall(HttpClientCall call, ByteReadChannel content, HttpResponse origin) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        this.content = content;
        this.origin = origin;
        // Read once at construction and cached, so getCoroutineContext() keeps returning this value
        // even if origin.getCoroutineContext() would later return another.
        this.coroutineContext = origin.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.origin.getHeaders();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    /**
     * Readers of this response consume this replacement channel, not origin's body.
     */
    @Override
    public final ByteReadChannel getContent() {
        return this.content;
    }

    @Override
    public final GMTDate getRequestTime() {
        return this.origin.getRequestTime();
    }

    @Override
    public final GMTDate getResponseTime() {
        return this.origin.getResponseTime();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.origin.getStatus();
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.origin.getVersion();
    }
}
