package app.feature;

import io.ktor.client.request.HttpRequestData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientCallContinuation extends ContinuationImpl {
  public OkHttpEngine client;
  public HttpRequestData request;
  public Object input;
  public int label;

  public final OkHttpEngine owner;

  public ClientCallContinuation(final OkHttpEngine owner, final Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.input = result;
    // The sign bit marks this frame as resumed, so execute continues from label instead of
    // starting over.
    this.label |= Integer.MIN_VALUE;
    // Null arguments are fine because the saved fields carry the call state.
    return this.owner.execute(null, this);
  }
}
