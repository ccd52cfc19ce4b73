package unnamed;

/** Analytics reporter parts bound together by ProviderFactory4 (action, thread pool, callback). */
public final class ReporterComponent {
    public final Object action;
    public final Object threadPool;
    public final SwitchedCallback callback;

    public ReporterComponent(Object action, Object threadPool, SwitchedCallback callback) {
        this.action = action;
        this.threadPool = threadPool;
        this.callback = callback;
    }
}
