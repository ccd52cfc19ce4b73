/*
 * A singleton StreamSource that returns itself from toSelf and wraps each receiver in a new
 * ReceiverSource.
 */
package unnamed;

public final class EmptyPublisher extends StreamSource {
    public static final EmptyPublisher INSTANCE = new EmptyPublisher();

    @Override
    public final StreamSource toSelf() {
        return this;
    }

    @Override
    public final StreamSource subscribe(Receiver receiver) {
        return new ReceiverSource(receiver, null);
    }
}
