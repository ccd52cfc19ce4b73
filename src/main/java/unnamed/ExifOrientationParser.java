/*
 * Glide header parser that never detects an image type and reads only the EXIF Orientation tag.
 * Buffers are wrapped as streams, so both orientation entry points share one path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements HeaderParser {
   @Override
   public final ImageHeaderParser$ImageType getType(ByteBuffer buf) {
      return ImageHeaderParser$ImageType.UNKNOWN;
   }

   @Override
   public final int getOrientationFromBuffer(ByteBuffer buf, BufferPool arrayPool) {
      AtomicReference bufferRef = ByteBufferStreams.BUFFER_REF;
      return this.getOrientation(new BufferBackedInputStream(buf), arrayPool);
   }

   @Override
   public final ImageHeaderParser$ImageType getTypeFromStream(InputStream is) {
      return ImageHeaderParser$ImageType.UNKNOWN;
   }

   @Override
   public final int getOrientation(InputStream is, BufferPool arrayPool) {
      ExifReader exif = new ExifReader(is);
      ExifEntry entry = exif.getAttributeEntry("Orientation");
      int orientation;
      if (entry != null) {
         try {
            // The tag value is read in the file's own byte order; an unparsable value falls back
            // to 1, just as a missing tag does.
            orientation = entry.intValue(exif.byteOrder);
         } catch (NumberFormatException e) {
            orientation = 1;
         }
      } else {
         orientation = 1;
      }

      // A stored 0 is reported as -1, while any other value passes through unchanged; for example,
      // 6 is returned as 6.
      return orientation == 0 ? -1 : orientation;
   }
}
