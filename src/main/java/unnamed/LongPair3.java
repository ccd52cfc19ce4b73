/*
 * Immutable holder for two long values, start and end.
 */
package unnamed;

public final class LongPair3 {
    public final long start;
    public final long end;

    public LongPair3(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
