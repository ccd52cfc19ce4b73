package unnamed;

/** Reads big-endian values from a byte source (image header parsing). */
public interface ByteReader {
    int readUnsignedShort() throws UnexpectedEndOfFileException;

    short readUnsignedByte() throws UnexpectedEndOfFileException;

    int readFully(byte[] buffer, int length) throws UnexpectedEndOfFileException;

    long skip(long count);
}
