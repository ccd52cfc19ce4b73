/*
 * Implementations check with handles first, then decode the source to the given size.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

public interface SourceDecoder {
   boolean handles(Object source, Options options);

   ValueSource decode(Object source, int width, int height, Options options) throws IOException;
}
