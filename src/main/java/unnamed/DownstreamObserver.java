package unnamed;

/**
 * Callbacks for a subscription handle, each value, completion and failure.
 */
public interface DownstreamObserver {

    void onSubscribe(Subscription2 s);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object value);
}
