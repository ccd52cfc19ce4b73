package unnamed;

/** Client metrics sent with dropped-log reports: the window, per-log-source metrics, global metrics and the app namespace. */
public final class ClientInfo {
    public final Object window;
    public final Object logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public ClientInfo(Object window, Object logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
