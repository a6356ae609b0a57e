package app.feature;

import io.ktor.client.request.HttpRequestData;
import io.ktor.util.date.GMTDate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientStreamContinuation extends ContinuationImpl {
  public OkHttpEngine client;
  public CoroutineContext scope;
  public GMTDate response;
  public HttpRequestData request;
  public Object result;
  public int label;

  public final OkHttpEngine owner;

  public ClientStreamContinuation(final OkHttpEngine owner, final Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so executeHttpRequest picks up at label rather than
    // beginning a new call.
    this.label |= Integer.MIN_VALUE;
    // The nulls are placeholders; the state needed for resuming lives in this object's fields.
    return this.owner.executeHttpRequest(null, null, null, null, this);
  }
}
