package app.feature;

public final class ClientStreamContinuation extends r4.c_2 {
  public OkHttpEngine client;
  public p4.h_2 scope;
  public d4.b_2 response;
  public r3.d_2 request;
  public Object result;
  public int label;

  public final OkHttpEngine owner;

  public ClientStreamContinuation(final OkHttpEngine h, final p4.d_2 continuation) {
    super(continuation);
    this.owner = h;
  }

  @Override
  public final Object c(final Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so h picks up at label rather than beginning a new
    // call.
    this.label |= Integer.MIN_VALUE;
    // The nulls are placeholders; the state needed for resuming lives in this object's fields.
    return this.owner.h(null, null, null, null, this);
  }
}
