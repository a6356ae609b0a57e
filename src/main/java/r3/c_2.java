package r3;

import io.ktor.client.request.HttpRequestBuilder;

/**
 * io.ktor.client.request.HttpRequestBuilder under its compiled name. The real class is final, so
 * this holds one; a is its url. Only MainLambda kind 3, a copy of ktor's webSocket request
 * block that nothing builds, names it.
 */
public final class c_2 {
    public final HttpRequestBuilder builder;
    public w3.b0_2 a;

    public c_2(HttpRequestBuilder builder) {
        this.builder = builder;
        this.a = new w3.b0_2(builder.getUrl());
    }
}
