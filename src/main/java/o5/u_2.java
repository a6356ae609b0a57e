package o5;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient, built from the builder t_2 (builder.build()). */
public class u_2 extends OkHttpClient {
    public u_2(t_2 builder) {
        super(builder.applied());
    }
}
