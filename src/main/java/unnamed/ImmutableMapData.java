package unnamed;

/** Backing data of an immutable map: n entries stored as alternating keys and values in m. */
public final class ImmutableMapData {
    public final Object[] m;
    public final int n;

    public ImmutableMapData(Object[] m, int n) {
        this.m = m;
        this.n = n;
    }
}
