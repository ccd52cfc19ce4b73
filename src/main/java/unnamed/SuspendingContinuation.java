package unnamed;

public final class SuspendingContinuation extends bb1 {
  public Object result;

  public int label;

  public final Owner owner;

  public SuspendingContinuation(Owner frame, bb1 continuation) {
    super(continuation);
    this.owner = frame;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label so that resume sees this continuation being re-entered.
    this.label = this.label | Integer.MIN_VALUE;
    Object e = owner.resume(null, null, this);
    // The suspension marker is returned as is. Any other result is wrapped.
    return e == CoroutineIntrinsics.COROUTINE_SUSPENDED ? e : new cc6(e);
  }
}
