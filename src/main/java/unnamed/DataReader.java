// Big-endian reader over a byte source as ByteBufferReader implements it (Glide image-header Reader role).
package unnamed;

public interface DataReader {
    int readUnsignedShort() throws UnexpectedEndOfFileException;

    int read(byte[] buffer, int length);

    long skip(long total);

    short readByte() throws UnexpectedEndOfFileException;
}
