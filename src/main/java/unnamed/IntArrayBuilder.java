/*
 * Growable int buffer for kotlinx.serialization: values holds the elements, size counts the slots
 * in use, and build copies out exactly size of them.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.values, size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        int[] current = this.values;
        if (current.length < capacity) {
            // Grows to the larger of double the length and the request: length 4 with capacity 5
            // gives 8, and with capacity 20 gives 20. size is left unchanged.
            int newLength = current.length * 2;
            this.values = Arrays.copyOf(current, capacity < newLength ? newLength : capacity);
        }

    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
