package unnamed;

/** Base of the app's own stream sources: subscribe checks the observer and hands it to subscribeActual. */
public abstract class BookListMapper {
    public abstract void subscribeActual(DownstreamObserver observer);

    public final void subscribe(DownstreamObserver observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }
}
