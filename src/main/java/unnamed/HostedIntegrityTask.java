package unnamed;

/** An integrity-token task bound to the host that runs it. */
public final class HostedIntegrityTask {
    public final IntegrityTaskHost host;

    public HostedIntegrityTask(IntegrityTaskHost host) {
        this.host = host;
    }
}
