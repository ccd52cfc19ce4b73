// Stand-in written for CaseDispatchFunction1: Resumable
package unnamed;

public interface Resumable {
    void resume(Object value);
}
