package unnamed;

public final class TimeRangeTracker {
	public LifecycleState minTime;
	public LifecycleVisitor visitor;

	/**
	 * While the visitor runs, minTime is the lower of its old value and this state. Afterwards it
	 * is set to this state.
	 */
	public final void visit(ComponentOwner owner, StateProvider stateProvider) {
		LifecycleState thisState = stateProvider.currentState();
		LifecycleState prevMin = minTime;
		// Throws NullPointerException at once if minTime is unset.
		prevMin.getClass();
		LifecycleState newMin = thisState.compareTo(prevMin) < 0 ? thisState : prevMin;
		minTime = newMin;
		visitor.visit(owner, stateProvider);
		minTime = thisState;
	}
}
