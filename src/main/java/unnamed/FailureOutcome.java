// Stand-in written for CaseDispatchFunction1: FailureOutcome
package unnamed;

public final class FailureOutcome {
    public final Throwable exception;
    public FailureOutcome(Throwable exception) { this.exception = exception; }
}
