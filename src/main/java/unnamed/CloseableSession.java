/*
 * Pairs a buffered source and sink with the OkHttp Exchange that owns them, so the pair can be
 * used with try-with-resources. Closing reports completion to the exchange and does not close the
 * streams directly.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.internal.connection.Exchange;
import okio.BufferedSink;
import okio.BufferedSource;

public final class CloseableSession implements Closeable {
    public final BufferedSink callback;
    public final Exchange closer;
    public final BufferedSource options;

    public CloseableSession(BufferedSource options, BufferedSink sessionCallback, Exchange sessionCloser) {
        this.closer = sessionCloser;
        // Each getClass() call throws NullPointerException for a null source or sink before any
        // field is set.
        options.getClass();
        sessionCallback.getClass();
        this.options = options;
        this.callback = sessionCallback;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.closer.bodyComplete(-1L, true, true, null);
    }
}
