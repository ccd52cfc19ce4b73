// Stand-in written for CaseDispatchFunction1: ClickTarget
package unnamed;

public interface ClickTarget {
    void onClick();
}
