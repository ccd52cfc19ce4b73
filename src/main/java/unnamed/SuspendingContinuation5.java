package unnamed;

public final class SuspendingContinuation5 extends bb1 {

  public Object result;
  public int label;
  public final SuspendBody owner;

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    this.label |= Integer.MIN_VALUE;
    Object value = this.owner.invoke(this, null, null, null);
    // The suspension marker is returned as is; any other result is wrapped in cc6.
    return value == gd1.COROUTINE_SUSPENDED ? value : new cc6(value);
  }

  public SuspendingContinuation5(SuspendBody owner, bb1 completion) {
    super(completion);
    this.owner = owner;
  }

}
