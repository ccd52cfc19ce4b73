// Base of WindowTransitionHolder and ModalWindowHelper (plain state holders; it adds no state), and the static helpers
// other files call on it: array copy, argument check, rect from packed offset and size.
package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.util.Arrays;

public abstract class AbstractWindowTransition {
    public static float[] copyOf(float[] source, int length) {
        return Arrays.copyOf(source, length);
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Rect at the packed offset (x high 32 bits, y low) with the packed size (width high, height low). */
    public static Rect createRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }
}
