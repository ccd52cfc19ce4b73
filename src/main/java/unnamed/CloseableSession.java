package unnamed;

import java.io.Closeable;

public final class CloseableSession implements Closeable {
    public final SessionCallback callback;
    public final SessionCloser closer;
    public final SessionOptions options;

    public CloseableSession(SessionOptions options, SessionCallback sessionCallback, SessionCloser sessionCloser) {
        this.closer = sessionCloser;
        // Options and callback are null-checked here, but the closer is not, so a null closer only
        // fails later, when close() is called.
        options.getClass();
        sessionCallback.getClass();
        this.options = options;
        this.callback = sessionCallback;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.closer.release(true, true, null);
    }
}
