/*
 * Forwards a lifecycle event to visitor while minTime is temporarily lowered to the smaller of its
 * current value and the event's target state. Afterwards it sets minTime to the target state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.State;

public final class TimeRangeTracker {
	public State minTime;
	public LifecycleEventObserver visitor;

	public final void visit(LifecycleOwner owner, Lifecycle.Event stateProvider) {
		State thisState = stateProvider.getTargetState();
		State prevMin = minTime;
		// Throws NullPointerException if minTime was never set.
		prevMin.getClass();
		State newMin = thisState.compareTo(prevMin) < 0 ? thisState : prevMin;
		minTime = newMin;
		visitor.onStateChanged(owner, stateProvider);
		// Overwrites the temporary minimum, even when the target state is higher than the old
		// value.
		minTime = thisState;
	}
}
