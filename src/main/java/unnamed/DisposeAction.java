// Stand-in written for CaseDispatchFunction1: DisposeAction
package unnamed;

/** Undoes what a DisposableEffect body did: kind 2 removes the listener, kind 5 drops the tracked event. */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object owner;
    private final Object item;
    public DisposeAction(int kind, Object owner, Object item) { this.kind = kind; this.owner = owner; this.item = item; }
    @Override
    public void dispose() {
        if (kind == 2) {
            ((ListenerRegistry) owner).remove((RegisteredListener) item);
        } else if (kind == 5) {
            InteractionTracker tracker = (InteractionTracker) owner;
            tracker.interactions.remove(item);
            ((ObservableState) tracker.activeState).setValue(!tracker.interactions.isEmpty());
        }
    }
}
