// Stands for the datatransport runtime's work initializer (internal to the served transport-runtime 3.3.0): its event store and work scheduler.
package unnamed;

public class ContextRescheduler {
    public Object eventStore;
    public Object scheduler;
}
