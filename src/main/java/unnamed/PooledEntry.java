package unnamed;

/** A reusable key/value entry kept in a pool. */
public final class PooledEntry {
    public Object key;
    public Object value;
}
