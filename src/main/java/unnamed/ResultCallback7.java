package unnamed;

/**
 * Result of a file request. Only success also reports a speculative request.
 */
public interface ResultCallback7 {
    public abstract void onSuccess(FileRequest originalRequest, Object result,
                                   DataSourceKind cacheResult, int totalPriority,
                                   FileRequest speculativeRequest);

    public abstract void onFailure(FileRequest originalRequest, Exception exception,
                                   DataSourceKind cacheResult, int totalPriority);
}
