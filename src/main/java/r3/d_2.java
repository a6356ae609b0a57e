package r3;

import io.ktor.client.request.HttpRequestData;

/**
 * io.ktor.client.request.HttpRequestData under its compiled name. The real class is final, so this
 * holds one. Only the copies of the OkHttp engine's continuations name it, as a field type.
 */
public final class d_2 {
    public final HttpRequestData data;

    public d_2(HttpRequestData data) {
        this.data = data;
    }
}
