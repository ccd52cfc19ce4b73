/*
 * A continuation that stores the resumed outcome and re-enters the owner's invoke, passing itself
 * and three null arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {

  public Object result;
  public int label;
  public final SuspendBody owner;

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    // Setting the sign bit leaves the lower label bits intact while flagging that this call
    // resumes an existing continuation.
    this.label |= Integer.MIN_VALUE;
    Object value = this.owner.invoke(this, null, null, null);
    // The suspension marker is returned as is; any other result is wrapped in Result.
    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ComposeBridge.boxResult(value);
  }

  public SuspendingContinuation5(SuspendBody owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

}
