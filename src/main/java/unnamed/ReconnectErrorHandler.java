package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Failure of a reconnect attempt: received and dropped (the client keeps its state). */
public final class ReconnectErrorHandler implements Consumer {
    public final SocketClient client;
    public final int kind;

    public ReconnectErrorHandler(SocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
    }
}
