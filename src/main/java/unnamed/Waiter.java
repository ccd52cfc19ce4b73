// Stand-in written for CaseDispatchFunction1: Waiter
package unnamed;

public class Waiter {
}
