package app.feature;

import io.ktor.client.request.HttpRequestData;

public final class ClientCallContinuation extends r4.c_2 {
  public OkHttpEngine client;
  public HttpRequestData request;
  public Object input;
  public int label;

  public final OkHttpEngine owner;

  public ClientCallContinuation(final OkHttpEngine h, final p4.d_2 continuation) {
    super(continuation);
    this.owner = h;
  }

  @Override
  public final Object c(final Object result) {
    this.input = result;
    // The sign bit marks this frame as resumed, so execute continues from label instead of
    // starting over.
    this.label |= Integer.MIN_VALUE;
    // Null arguments are fine because the saved fields carry the call state.
    return this.owner.execute(null, this);
  }
}
