// Stand-in written for CaseDispatchFunction1: WaiterQueueOwner
package unnamed;

public class WaiterQueueOwner {
    public Object waiters = new WaiterList();
}
