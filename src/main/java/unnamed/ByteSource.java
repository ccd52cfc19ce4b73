package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long readFromBuffer(SegmentedBuffer sink, long byteCount);

    Timeout getTimeout();
}
