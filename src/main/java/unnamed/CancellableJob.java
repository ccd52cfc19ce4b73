// Stand-in written for CaseDispatchFunction1: CancellableJob
package unnamed;

public interface CancellableJob {
    void cancel();
}
