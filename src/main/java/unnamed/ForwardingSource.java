package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

/**
 * A source which forwards calls to another source. Subclasses can override methods to selectively
 * change the target's behavior.
 */
public abstract class ForwardingSource implements ByteSource {

    public final ByteSource delegate;

    public ForwardingSource(ByteSource delegate) {
        // A null delegate is rejected here, so every forwarded call can dereference it.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public long readFromBuffer(Buffer sink, long byteCount) {
        return delegate.readFromBuffer(sink, byteCount);
    }

    /**
     * Final, so subclasses can change reads and close but not the timeout.
     */
    @Override
    public final Timeout getTimeout() {
        return delegate.getTimeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public final String toString() {
        // A subclass Foo wrapping X prints "Foo(X)".
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
