package o5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient.Builder (a final class, so this holds one). The fields are the builder's
 * dispatcher (a) and its connect, read and write timeouts in milliseconds (x, y, z); u_2 builds
 * the client from them.
 */
public final class t_2 {
    public final OkHttpClient.Builder builder;
    public l_2 a;
    public int x;
    public int y;
    public int z;

    public t_2() {
        this(new OkHttpClient.Builder());
    }

    /** client.newBuilder(). */
    public t_2(OkHttpClient client) {
        this(client.newBuilder());
    }

    private t_2(OkHttpClient.Builder builder) {
        this.builder = builder;
        this.x = builder.getConnectTimeout$okhttp();
        this.y = builder.getReadTimeout$okhttp();
        this.z = builder.getWriteTimeout$okhttp();
    }

    /** The real builder with these fields applied. */
    public OkHttpClient.Builder applied() {
        if (a != null) {
            builder.dispatcher(a.dispatcher);
        }
        builder.connectTimeout(x, TimeUnit.MILLISECONDS);
        builder.readTimeout(y, TimeUnit.MILLISECONDS);
        builder.writeTimeout(z, TimeUnit.MILLISECONDS);
        return builder;
    }
}
