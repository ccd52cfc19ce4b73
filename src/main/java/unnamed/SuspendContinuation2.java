/*
 * Continuation for a suspending call on SuspendOwner: on resume it stores the result, sets the
 * sign bit of label and re-enters continueSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl
{
	public Object result;
	public int label;

	public final SuspendOwner owner;

	public SuspendContinuation2(SuspendOwner owner, ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return SuspendOwner.continueSuspend(this.owner, this);
	}
}
