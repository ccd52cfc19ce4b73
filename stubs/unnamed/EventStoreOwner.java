// Stands for the datatransport runtime's holder of the event store (not served).
package unnamed;

public class EventStoreOwner {
    public Object eventStore;
}
