package app.feature;

import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;

/**
 * One-argument lambdas, made as (kind). Two instances are read by the app code:
 * {@link #OKHTTP_CONFIG} is ktor's default OkHttp client configuration, {@link #MARKER} is a bare
 * instance used only as a marker value (it hands its argument back unchanged).
 */
public final class OneArgLambda implements Function1 {

    public static final OneArgLambda MARKER = new OneArgLambda(0);

    /** OkHttpConfig's default block: follow redirects and retry on connection failure. */
    public static final OneArgLambda OKHTTP_CONFIG = new OneArgLambda(1);

    public final int kind;

    public OneArgLambda(int kind) {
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
