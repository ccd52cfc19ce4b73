/*
 * Text selection range packed into one long: the high 32 bits hold one end and the low 32 bits the
 * other, in either order. Static helpers work on the raw long, and the instance methods delegate
 * to them. For example, high 5 and low 2 give start 2, end 5, length 3, reversed true, and
 * toString prints "TextRange(5, 2)".
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRange {
    public static final int ZeroStart = 0;

    public static final long Zero = TextRangeKt.TextRange(0, 0);

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(Object other, long packed) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) other).packedValue;
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    /**
     * Collapsed means both ends are equal, so the length is zero.
     */
    public static final boolean getCollapsed(long j) {
        return (int) (j >> 32) == (int) (j & 4294967295L);
    }

    public static final int getLength(long j) {
        return getEnd(j) - getStart(j);
    }

    public static final int getEnd(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getStart(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * Reversed when the high end is greater than the low end, as when a selection is made
     * backwards.
     */
    public static final boolean getReversed(long j) {
        return (int) (j >> 32) > (int) (j & 4294967295L);
    }

    public static String toStringPacked(long instance) {
        StringBuilder append = new StringBuilder().append("TextRange(");
        return ErrorFactory.appendWithSuffix(append.append((int) (instance >> 32)).append(", "), (int) (instance & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object other) {
        return equalsImpl(other, this.packedValue);
    }

    @Override
    public final int hashCode() {
        long packed = this.packedValue;
        // The hash folds the packed long by XORing its two halves.
        return (int) (packed ^ packed >>> 32);
    }

    @Override
    public final String toString() {
        return toStringPacked(this.packedValue);
    }
}
