package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result of a reconnect attempt started by the connectivity receiver, with the connection generation
 * read when it began. Nothing in the app shows further handling, so the result is only received.
 */
public final class ReconnectAction implements Consumer {
    public final SocketClient client;
    public final int generation;
    public final int kind;

    public ReconnectAction(SocketClient client, int generation, int kind) {
        this.client = client;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
    }
}
