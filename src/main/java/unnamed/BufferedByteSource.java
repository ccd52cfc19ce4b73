package unnamed;

import java.io.IOException;

/** A byte source that can also read single values and skip bytes (the HTTP/2 frame reader's input). */
public interface BufferedByteSource extends ByteSource {
    byte readByte() throws IOException;

    int readInt() throws IOException;

    void skip(long byteCount) throws IOException;
}
