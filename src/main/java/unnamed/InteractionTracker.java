// Stand-in written for CaseDispatchFunction1: InteractionTracker
package unnamed;

public class InteractionTracker {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();
    public Object activeState;
}
