// Stands for the datatransport runtime's holder of the event store (internal to the served transport-runtime 3.3.0).
package unnamed;

public class EventStoreOwner {
    public Object eventStore;
}
