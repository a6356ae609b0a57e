package o5;

import okhttp3.Headers;

/** okhttp3.Headers.Builder (a final class, so this holds one). */
public final class o_2 {
    public final Headers.Builder headers;

    public o_2(Headers.Builder headers) {
        this.headers = headers;
    }

    /** addLenient(name, value): adds the header without checking it. */
    public o_2 a(String name, String value) {
        headers.addLenient$okhttp(name, value);
        return this;
    }
}
