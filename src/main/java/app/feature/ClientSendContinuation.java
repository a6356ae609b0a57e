package app.feature;

import io.ktor.client.engine.okhttp.OkHttpWebsocketSession;
import io.ktor.util.date.GMTDate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientSendContinuation extends ContinuationImpl {
  public OkHttpEngine client;
  public CoroutineContext scope;
  public GMTDate response;
  public OkHttpWebsocketSession handler;
  public Object result;
  public int label;

  public final OkHttpEngine owner;

  public ClientSendContinuation(final OkHttpEngine owner, final Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so executeWebSocketRequest continues from label
    // rather than starting a new send.
    this.label |= Integer.MIN_VALUE;
    // The nulls are placeholders; the scope, response and handler are read back from the fields.
    return this.owner.executeWebSocketRequest(null, null, null, this);
  }
}
