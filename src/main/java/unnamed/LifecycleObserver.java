package unnamed;

/** Lifecycle callbacks with no arguments; each defaults to doing nothing. */
public interface LifecycleObserver {
    default void onReset() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
