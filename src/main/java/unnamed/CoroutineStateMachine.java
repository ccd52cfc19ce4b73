/*
 * Continuation frame for a suspending call on StateOwner. On resume it stores the result, sets the
 * sign bit of label, and re-enters owner.resume with itself, so the owner can continue from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
	public final StateOwner owner;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return owner.resume(null, this);
	}

	public CoroutineStateMachine(StateOwner stateOwner, Continuation continuation) {
		super(continuation);
		this.owner = stateOwner;
	}
}
