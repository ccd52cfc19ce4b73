// Stand-in written for CaseDispatchFunction1: TaskHost
package unnamed;

public class TaskHost {
    public CancellableJob activeJob;
}
