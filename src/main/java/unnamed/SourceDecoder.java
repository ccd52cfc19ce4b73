package unnamed;

import java.io.IOException;

public interface SourceDecoder {
   /**
    * Reports whether this decoder accepts the source under these options.
    */
   boolean handles(Object source, LoadOptions options);

   ValueSource decode(Object source, int width, int height, LoadOptions options) throws IOException;
}
