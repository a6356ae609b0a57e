package app.feature;

import io.ktor.client.engine.okhttp.OkHttpWebsocketSession;
import io.ktor.util.date.GMTDate;

public final class ClientSendContinuation extends r4.c_2 {
  public OkHttpEngine client;
  public p4.h_2 scope;
  public GMTDate response;
  public OkHttpWebsocketSession handler;
  public Object result;
  public int label;

  public final OkHttpEngine owner;

  public ClientSendContinuation(final OkHttpEngine h, final p4.d_2 continuation) {
    super(continuation);
    this.owner = h;
  }

  @Override
  public final Object c(final Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so executeWebSocketRequest continues from label
    // rather than starting a new send.
    this.label |= Integer.MIN_VALUE;
    // The nulls are placeholders; the scope, response and handler are read back from the fields.
    return this.owner.executeWebSocketRequest(null, null, null, this);
  }
}
