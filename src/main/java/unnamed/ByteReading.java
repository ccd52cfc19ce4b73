package unnamed;

import java.io.IOException;

/** Reads multi-byte big-endian values from a byte source. */
public final class ByteReading {
    private ByteReading() {
    }

    /** Reads a 24-bit big-endian unsigned value. */
    public static int readMedium(BufferedByteSource source) throws IOException {
        return ((source.readByte() & 0xff) << 16) | ((source.readByte() & 0xff) << 8) | (source.readByte() & 0xff);
    }
}
