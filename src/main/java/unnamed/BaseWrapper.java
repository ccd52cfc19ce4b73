package unnamed;

/**
 * Observable source (the RxJava shape kept in the app): subscribe hands the observer to dispatch,
 * which each source implements.
 */
public abstract class BaseWrapper {
    public abstract void dispatch(DownstreamObserver observer);

    public final void subscribe(DownstreamObserver observer) {
        dispatch(observer);
    }
}
