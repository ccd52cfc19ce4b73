package unnamed;

/** Source that emits one value after a delay; subscribe hands the observer to subscribeActual. */
public abstract class TimerSource {
    public abstract void subscribeActual(TimerObserver observer);

    public final void subscribe(TimerObserver observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }
}
