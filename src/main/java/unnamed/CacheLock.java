// Stand-in written for CaseDispatchFunction1: CacheLock
package unnamed;

public final class CacheLock {
}
