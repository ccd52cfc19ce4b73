/*
 * Continuation for a suspending call on owner. Each resumption stores the result, flags the label
 * and re-enters owner.resume with itself, so the state machine continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final Owner owner;

  public SuspendingContinuation(Owner frame, ContinuationImpl continuation) {
    super(continuation);
    this.owner = frame;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the label as resumed, and the re-entered function reads it to
    // reuse this continuation instead of making a new one.
    this.label = this.label | Integer.MIN_VALUE;
    Object e = owner.resume(null, null, this);
    // A COROUTINE_SUSPENDED marker passes through unchanged; any other value is wrapped by
    // ComposeBridge.boxResult.
    return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : ComposeBridge.boxResult(e);
  }
}
