/*
 * Holds one shared UTF-8 Charset for converting between bytes and text.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
