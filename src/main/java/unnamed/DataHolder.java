package unnamed;

/**
 * Mutable holder for one Payload. The field may be replaced after construction.
 */
public final class DataHolder {
    public Payload source;

    public DataHolder(Payload data) {
        this.source = data;
    }
}
