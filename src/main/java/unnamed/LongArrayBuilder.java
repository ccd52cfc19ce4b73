/*
 * Growable long[] buffer for kotlinx.serialization: count is the number of filled slots,
 * ensureCapacity enlarges values, and build returns a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] values;
    public int count;

    @Override
	public final int getPosition$kotlinx_serialization_core() {
        return count;
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        long[] current = values;
        int size = count;
        long[] copy = Arrays.copyOf(current, size);
        return copy;
    }

    @Override
	public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        long[] current = values;
        // Grow to at least double the current length.
        if (current.length < capacity) {
            int newLen = current.length * 2;
            // For example, length 4 with capacity 5 grows to 8, capacity 20 grows to 20, and an
            // empty array grows to exactly capacity.
            if (capacity < newLen) {
                capacity = newLen;
            }
            long[] newArray = Arrays.copyOf(current, capacity);
            current = newArray;
            values = current;
        }
    }
}
