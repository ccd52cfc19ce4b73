/*
 * Continuation for a suspending call on challenge. When resumed, it stores the result, sets the
 * sign bit of label, and re-enters challenge.i with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassiveChallengeContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final com.stripe.android.challenge.passive.d challenge;

	public PassiveChallengeContinuation(
		com.stripe.android.challenge.passive.d value,
		ContinuationImpl continuation
	) {
		super(continuation);
		this.challenge = value;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this continuation as resuming rather than as a new call.
		this.label |= Integer.MIN_VALUE;
		return this.challenge.i(null, this);
	}
}
