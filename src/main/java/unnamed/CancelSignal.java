// Stand-in written for CaseDispatchFunction1: CancelSignal
package unnamed;

public class CancelSignal {
}
