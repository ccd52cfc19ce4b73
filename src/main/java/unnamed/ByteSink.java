/*
 * Defines a closeable, flushable sink that takes bytes from an okio Buffer and exposes a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
    Timeout getTimeout();

    @Override
    void close();

    @Override
    void flush();

    void write(Buffer obtainCardFragments, long j);
}
