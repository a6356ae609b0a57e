package app.feature;

import androidx.lifecycle.v0_2;

import java.util.concurrent.TimeUnit;

import o3.e1;

import o5.t_2;
import o5.u_2;
import okhttp3.internal.Util;

public final class TimeoutConfigFunction extends x4.g_2 implements w4.l_2 {
  public TimeoutConfigFunction(final Object receiver) {
    // Arity 1, bound to the receiver, and naming OkHttpEngine.createOkHttpClient with its JVM
    // signature.
    super(1, receiver, OkHttpEngine.class, "createOkHttpClient",
      "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;", 0);
  }

  @Override
  public final Object n(final Object o) {
    final var config = (e1) o;
    final var builder = new t_2((u_2) OkHttpEngine.q.getValue());
    builder.a = new o5.l_2();
    v0_2.q.n(builder);
    // A null config leaves every timeout at the builder's defaults.
    if (config != null) {
      // Long.MAX_VALUE stands for "no timeout", which the client expresses as 0
      final var window = config.b();
      if (window != null) {
        final var timeout = window.longValue();
        final var unit = TimeUnit.MILLISECONDS;
        if (timeout == Long.MAX_VALUE) {
          builder.x = Util.checkDuration("timeout", 0, unit);
        } else {
          builder.x = Util.checkDuration("timeout", timeout, unit);
        }
      }
      // The second value sets both y and z together, so they always match.
      final var window2 = config.d();
      if (window2 != null) {
        final var timeout = window2.longValue();
        final var unit = TimeUnit.MILLISECONDS;
        if (timeout == Long.MAX_VALUE) {
          builder.y = Util.checkDuration("timeout", 0, unit);
          builder.z = Util.checkDuration("timeout", 0, unit);
        } else {
          builder.y = Util.checkDuration("timeout", timeout, unit);
          builder.z = Util.checkDuration("timeout", timeout, unit);
        }
      }
    }
    // The client is built only after all timeout fields are set.
    return new u_2(builder);
  }
}
