// Stands for the datatransport runtime's work initializer (not served): its event store and work scheduler.
package unnamed;

public class ContextRescheduler {
    public Object eventStore;
    public Object scheduler;
}
