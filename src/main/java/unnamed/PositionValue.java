// Boxed packed position (an IntOffset value) that CachedMeasurer keeps as its last result.
package unnamed;

public final class PositionValue {
    public final long value;

    public PositionValue(long value) {
        this.value = value;
    }
}
