// Stand-in for the newer Stripe sheet event reporter (absent in 20.47.3; built only by DependencyProvider kind 1): holds its parts, reports nothing.
package unnamed;

public final class EventReporterImpl {
    public final Object executor;
    public final Object mode;
    public final Object durationSource;
    public final Object clock;

    public EventReporterImpl(Object executor, Object mode, Object durationSource, Object clock) {
        this.executor = executor;
        this.mode = mode;
        this.durationSource = durationSource;
        this.clock = clock;
    }
}
