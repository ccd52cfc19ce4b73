// Stands for the datatransport runtime's upload work scheduler (internal to the served transport-runtime 3.3.0).
package unnamed;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
