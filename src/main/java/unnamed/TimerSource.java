package unnamed;

import org.reactivestreams.Subscriber;

/** Source that emits one value after a delay; subscribe hands the observer to subscribeActual. */
public abstract class TimerSource {
    public abstract void subscribeActual(Subscriber observer);

    public final void subscribe(Subscriber observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }
}
