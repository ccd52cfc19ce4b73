package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Byte destination with a timeout. close and flush declare no checked exceptions here.
 */
public interface ByteSink extends Closeable, Flushable {
    Timeout getTimeout();

    @Override
    void close();

    @Override
    void flush();

    void write(SegmentedBuffer obtainCardFragments, long j);
}
