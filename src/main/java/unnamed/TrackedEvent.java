// Stand-in written for CaseDispatchFunction1: TrackedEvent
package unnamed;

public class TrackedEvent {
}
