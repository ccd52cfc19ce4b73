/*
 * sb6 wrapper that forwards close, d and e to the delegate but serves f from an h46 built over a
 * vg0, which receives this wrapper together with the delegate's own f result.
 */
package unnamed;

import java.io.IOException;

public final class WrappedResponseBody extends sb6 {
    public final sb6 delegate;
    public final h46 buffered;
    public IOException failure;

    public WrappedResponseBody(sb6 delegate) {
        this.delegate = delegate;
        vg0 source = new vg0(this, delegate.f());
        this.buffered = new h46(source);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long d() {
        return this.delegate.d();
    }

    @Override
    public final sm4 e() {
        return this.delegate.e();
    }

    @Override
    public final mf0 f() {
        return this.buffered;
    }
}
