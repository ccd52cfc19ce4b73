// Stand-in written for CaseDispatchFunction1: FailureKind
package unnamed;

public enum FailureKind {
    DEFAULT
}
