package unnamed;

/** The uploader's stores: events and the dropped-event metrics (both EventDatabase). */
public final class UploadComponents {
    public final Object eventStore;
    public final Object metricsStore;

    public UploadComponents(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
