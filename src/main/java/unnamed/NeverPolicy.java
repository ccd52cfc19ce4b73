package unnamed;

public final class NeverPolicy extends SingleBase {
    public static final NeverPolicy INSTANCE = new NeverPolicy();

    @Override
    public final void subscribeActual(SingleSubscriber subscriber) {
        // Only signals subscription and never emits a success or an error, so subscribers wait
        // indefinitely.
        subscriber.onSubscribe(DisposableState.NEVER);
    }
}
