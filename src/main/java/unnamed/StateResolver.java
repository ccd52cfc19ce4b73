/*
 * Joins byte arrays and copies slices of one, using static helpers only, with no state.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** Byte array helpers. */
public class StateResolver {
    protected StateResolver() {
    }

    /** The arrays joined in order; null arrays add nothing. */
    public static byte[] concat(byte[][] arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: {1,2}, null, {3} give {1,2,3}; an empty arrays argument gives an empty array.
        for (byte[] array : arrays) {
            if (array != null) {
                out.write(array, 0, array.length);
            }
        }
        return out.toByteArray();
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        // to may pass the end, which pads with zeros; from beyond the length throws.
        return Arrays.copyOfRange(array, from, to);
    }
}
