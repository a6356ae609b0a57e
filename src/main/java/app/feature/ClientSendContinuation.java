package app.feature;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientSendContinuation extends ContinuationImpl {
  public OkHttpEngine client;
  public CoroutineContext scope;
  public d4.b_2 response;
  public OkHttpWebsocketSession handler;
  public Object result;
  public int label;

  public final OkHttpEngine owner;

  public ClientSendContinuation(final OkHttpEngine h, final Continuation continuation) {
    super(continuation);
    this.owner = h;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so k continues from label rather than starting a
    // new send.
    this.label |= Integer.MIN_VALUE;
    // The nulls are placeholders; the scope, response and handler are read back from the fields.
    return this.owner.k(null, null, null, this);
  }
}
