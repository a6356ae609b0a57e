/*
 * Builds a new OkHttpClient for OkHttpEngine.createOkHttpClient from the shared prototype client.
 * It gives the client its own dispatcher, applies OKHTTP_CONFIG, then applies any timeouts from
 * the given capability configuration in milliseconds.
 */
package app.feature;

import java.util.concurrent.TimeUnit;

import io.ktor.client.plugins.HttpTimeout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class TimeoutConfigFunction extends FunctionReferenceImpl implements Function1 {
  public TimeoutConfigFunction(final Object receiver) {
    super(1, receiver, OkHttpEngine.class, "createOkHttpClient",
      "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;", 0);
  }

  @Override
  public final Object invoke(final Object o) {
    final var config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) o;
    // newBuilder keeps the prototype's settings and shares its connection pool.
    final var builder = ((OkHttpClient) OkHttpEngine.okHttpClientPrototype.getValue()).newBuilder();
    // A new Dispatcher gives this client its own request queue rather than sharing the
    // prototype's.
    builder.dispatcher(new Dispatcher());
    // Timeouts are set after this call, so they override any that OKHTTP_CONFIG sets.
    OneArgLambda.OKHTTP_CONFIG.invoke(builder);
    // A null config, or a null field in it, leaves that timeout as the builder already had it.
    if (config != null) {
      // Long.MAX_VALUE stands for "no timeout", which the client expresses as 0
      final var connectTimeoutMillis = config.getConnectTimeoutMillis();
      if (connectTimeoutMillis != null) {
        final var timeout = connectTimeoutMillis.longValue();
        final var unit = TimeUnit.MILLISECONDS;
        if (timeout == Long.MAX_VALUE) {
          builder.connectTimeout(0, unit);
        } else {
          builder.connectTimeout(timeout, unit);
        }
      }
      // The second value sets both the read and the write timeout, so they always match.
      final var socketTimeoutMillis = config.getSocketTimeoutMillis();
      if (socketTimeoutMillis != null) {
        final var timeout = socketTimeoutMillis.longValue();
        final var unit = TimeUnit.MILLISECONDS;
        if (timeout == Long.MAX_VALUE) {
          builder.readTimeout(0, unit);
          builder.writeTimeout(0, unit);
        } else {
          builder.readTimeout(timeout, unit);
          builder.writeTimeout(timeout, unit);
        }
      }
    }
    return builder.build();
  }
}
