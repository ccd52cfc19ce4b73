package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import java.lang.reflect.Method;

/** Data Matrix look-ahead: the encodation mode the library's own test picks from startpos on. */
public final class EncoderUtils {
    private EncoderUtils() {
    }

    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        try {
            Method test = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            test.setAccessible(true);
            return (Integer) test.invoke(null, msg, startpos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Data Matrix encoder's rejection of a character its mode cannot encode. */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(0, 4 - hex.length()) + hex + ')');
    }

    /** Same as lookAheadTest. */
    public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        return lookAheadTest(msg, startpos, currentMode);
    }
}
