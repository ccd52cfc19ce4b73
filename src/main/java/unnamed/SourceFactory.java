package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind-dispatched source. Kinds 0 and 1 hold an instance (customer session) and hand it out on get;
 * kind 4 is the reconnect work of the connectivity receiver: it yields the current connection
 * generation of SocketClient.
 */
public final class SourceFactory implements Callable, ExtendedHandler {
    public final Object source;
    public final int kind;

    public SourceFactory(int kind) {
        this(null, kind);
    }

    public SourceFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 4) {
            return SocketClient.generation.get();
        }
        return get();
    }

    @Override
    public Object get() {
        return source;
    }
}
