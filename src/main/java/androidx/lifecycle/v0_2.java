package androidx.lifecycle;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;

/**
 * An R8 group of one-argument lambdas. Two instances are read by the app code:
 * q is ktor's default OkHttp client configuration, n is a bare instance used only as a marker
 * value (its body is not known, so it hands its argument back unchanged).
 */
public final class v0_2 implements Function1 {

    public static final v0_2 n = new v0_2(0);

    /** OkHttpConfig's default block: follow redirects and retry on connection failure. */
    public static final v0_2 q = new v0_2(1);

    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                if (arg instanceof OkHttpClient.Builder) {
                    OkHttpClient.Builder builder = (OkHttpClient.Builder) arg;
                    builder.followRedirects(true);
                    builder.followSslRedirects(true);
                    builder.retryOnConnectionFailure(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                return arg;
        }
    }
}
