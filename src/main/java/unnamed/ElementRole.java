// Stand-in written for CaseDispatchFunction1: ElementRole
package unnamed;

public enum ElementRole {
    PRIMARY
}
