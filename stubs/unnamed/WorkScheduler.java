// Stands for the datatransport runtime's upload work scheduler (not served).
package unnamed;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
