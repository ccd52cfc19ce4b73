/*
 * Holds an amount of scroll stored as a packed offset long, the time it happened, and whether it
 * applies at once. ComposeBridge does all offset arithmetic, comparison, hashing and printing.
 */
package unnamed;

public final class ScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public ScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final ScrollDelta plus(ScrollDelta scrollDelta) {
        // The offsets are added and the later of the two times wins: 100 and 120 give 120. The
        // flag always comes from this object, so the argument's flag is dropped.
        return new ScrollDelta(ComposeBridge.offsetPlus(this.value, scrollDelta.value), Math.max(this.timeMillis, scrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollDelta)) {
            return false;
        }
        ScrollDelta scrollDelta = (ScrollDelta) obj;
        return ComposeBridge.offsetEquals(this.value, scrollDelta.value) && this.timeMillis == scrollDelta.timeMillis && this.shouldApplyImmediately == scrollDelta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // Folds the long time into an int as Long.hashCode does, and uses 1231 and 1237 for the
        // flag as Boolean.hashCode does.
        return (((ComposeBridge.offsetHash(this.value) * 31) + ((int) (this.timeMillis ^ (this.timeMillis >>> 32)))) * 31) + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + ((Object) ComposeBridge.offsetString(this.value)) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
