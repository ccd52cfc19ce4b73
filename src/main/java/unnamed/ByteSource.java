/*
 * A Closeable source that reads up to byteCount bytes into an okio Buffer and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

import okio.Timeout;
import okio.Buffer;

public interface ByteSource extends Closeable {
    long readFromBuffer(Buffer sink, long byteCount);

    Timeout getTimeout();
}
