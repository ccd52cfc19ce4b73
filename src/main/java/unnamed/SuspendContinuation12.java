/*
 * A continuation frame for a suspending fetch on the owner. It keeps the tag, source and state
 * across suspension. On resume, it stores the incoming result and calls fetch again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.AppUtilities;

public final class SuspendContinuation12 extends ContinuationImpl {
  public String tag;
  public Object result;
  public int state;
  public final AppUtilities owner;
  public DataSource source;

  public SuspendContinuation12(AppUtilities cache, ContinuationImpl continuation) {
    super(continuation);
    this.owner = cache;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the continuation as resumed before re-entering the suspend method.
    this.state |= Integer.MIN_VALUE;
    return this.owner.fetch(null, null, null, this);
  }

}
