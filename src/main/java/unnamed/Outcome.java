// Stand-in written for CaseDispatchFunction1: Outcome
package unnamed;

public final class Outcome {
    public final Object value;
    public Outcome(Object value) { this.value = value; }
    public boolean isFailure() { return value instanceof FailureResult; }
}
