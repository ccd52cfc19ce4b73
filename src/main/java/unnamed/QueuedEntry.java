// Stand-in written for CaseDispatchFunction1: QueuedEntry
package unnamed;

public class QueuedEntry {
}
