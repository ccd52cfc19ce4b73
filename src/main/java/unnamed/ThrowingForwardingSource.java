/*
 * Okio forwarding source with two modes fixed by the constructor used. Kind 0 closes the
 * ClosingBody's closeable before the delegate, and kind 1 stores any IOException raised while
 * reading on the WrappedResponseBody and then rethrows it. In every other case reads and closes
 * pass straight to the delegate.
 */
package unnamed;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;
import okio.Buffer;

public final class ThrowingForwardingSource extends ForwardingSource {
    /**
     * 0 or 1, set by the constructor that ran; upstream's runtime type follows it, and the casts
     * below rely on that pairing.
     */
    public final int kind;
    public final Object upstream;

    public ThrowingForwardingSource(Source delegate, ClosingBody outer) {
        super(delegate);

        this.kind = 0;
        this.upstream = outer;
    }

    public ThrowingForwardingSource(WrappedResponseBody outer, BufferedSource delegate) {
        super(delegate);

        this.kind = 1;
        this.upstream = outer;
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        switch (this.kind) {
            case 1: {
                try {
                    return super.read(buffer, byteCount);
                } catch (Throwable error) {
                    // Other throwables are rethrown without being stored.
                    if (error instanceof IOException) {
                        // Keep the read failure on the wrapped body
                        ((WrappedResponseBody) this.upstream).failure = (IOException) error;
                    }

                    // sneakyThrow always throws, so the throw keyword only marks that this path
                    // ends here.
                    throw ThrowingForwardingSource.<RuntimeException>sneakyThrow(error);
                }
            }
            default: {
                return super.read(buffer, byteCount);
            }
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 0: {
                ((ClosingBody) this.upstream).closeable.close();
                // The delegate is closed after the ClosingBody's closeable; if closing that
                // closeable throws, the delegate stays open.
                super.close();

                return;
            }
            default: {
                super.close();

                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
