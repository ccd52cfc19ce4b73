// Stand-in written for CaseDispatchFunction1: WaiterList
package unnamed;

public class WaiterList {
    public final java.util.List<Waiter> items = new java.util.ArrayList<>();
    public void add(Waiter waiter) { items.add(waiter); }
    public boolean remove(Waiter waiter) { return items.remove(waiter); }
}
