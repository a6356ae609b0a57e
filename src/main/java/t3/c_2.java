package t3;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

import w3.n_2;
import w3.u_2;
import w3.v_2;

/**
 * io.ktor.client.statement.HttpResponse under its compiled name: a() headers, b() coroutine
 * context, c() call, d() content, e() request time, f() response time, g() status, h() version.
 * b() to f() are typed by the caller, because their compiled names belong to other packages.
 */
public abstract class c_2 extends HttpResponse {

    public abstract n_2 a();

    public abstract <T> T b();

    public abstract <T> T c();

    public abstract <T> T d();

    public abstract <T> T e();

    public abstract <T> T f();

    public abstract v_2 g();

    public abstract u_2 h();

    @Override
    public Headers getHeaders() {
        return a();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return b();
    }

    @Override
    public HttpClientCall getCall() {
        return c();
    }

    @Override
    public ByteReadChannel getContent() {
        return d();
    }

    @Override
    public GMTDate getRequestTime() {
        return e();
    }

    @Override
    public GMTDate getResponseTime() {
        return f();
    }

    @Override
    public HttpStatusCode getStatus() {
        return g().status;
    }

    @Override
    public HttpProtocolVersion getVersion() {
        return h().version;
    }

    /**
     * Gives a real response this name.
     */
    public static c_2 of(HttpResponse response) {
        if (response instanceof c_2) {
            return (c_2) response;
        }
        return new c_2() {
            @Override
            public n_2 a() {
                return n_2.of(response.getHeaders());
            }

            @Override
            public <T> T b() {
                return (T) response.getCoroutineContext();
            }

            @Override
            public <T> T c() {
                return (T) response.getCall();
            }

            @Override
            public <T> T d() {
                return (T) response.getContent();
            }

            @Override
            public <T> T e() {
                return (T) response.getRequestTime();
            }

            @Override
            public <T> T f() {
                return (T) response.getResponseTime();
            }

            @Override
            public v_2 g() {
                return new v_2(response.getStatus());
            }

            @Override
            public u_2 h() {
                return new u_2(response.getVersion());
            }
        };
    }
}
