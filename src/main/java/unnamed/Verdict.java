// Stand-in written for CaseDispatchFunction1: Verdict
package unnamed;

public enum Verdict {
    ACCEPTED,
    REJECTED
}
