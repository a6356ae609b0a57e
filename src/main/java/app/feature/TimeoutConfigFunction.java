package app.feature;

import androidx.lifecycle.v0_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import o3.e1;

import o5.t_2;
import o5.u_2;

public final class TimeoutConfigFunction extends FunctionReferenceImpl implements Function1 {
  public TimeoutConfigFunction(final Object receiver) {
    // Arity 1, bound to the receiver, and naming OkHttpEngine.createOkHttpClient with its JVM
    // signature.
    super(1, receiver, OkHttpEngine.class, "createOkHttpClient",
      "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;", 0);
  }

  @Override
  public final Object invoke(final Object o) {
    final var config = (e1) o;
    final var builder = new t_2((u_2) OkHttpEngine.q.getValue());
    builder.a = new o5.l_2();
    v0_2.q.invoke(builder);
    // A null config leaves every timeout at the builder's defaults.
    if (config != null) {
      // Long.MAX_VALUE stands for "no timeout", which the client expresses as 0
      final var window = config.b();
      if (window != null) {
        final var timeout = window.longValue();
        final var unit = TimeUnit.MILLISECONDS;
        if (timeout == Long.MAX_VALUE) {
          builder.x = p5.c_2.b(0, unit);
        } else {
          builder.x = p5.c_2.b(timeout, unit);
        }
      }
      // The second value sets both y and z together, so they always match.
      final var window2 = config.d();
      if (window2 != null) {
        final var timeout = window2.longValue();
        final var unit = TimeUnit.MILLISECONDS;
        if (timeout == Long.MAX_VALUE) {
          builder.y = p5.c_2.b(0, unit);
          builder.z = p5.c_2.b(0, unit);
        } else {
          builder.y = p5.c_2.b(timeout, unit);
          builder.z = p5.c_2.b(timeout, unit);
        }
      }
    }
    // The client is built only after all timeout fields are set.
    return new u_2(builder);
  }
}
