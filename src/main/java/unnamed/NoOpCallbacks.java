package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Consumers that ignore what they receive, for fire-and-forget subscriptions. */
public final class NoOpCallbacks {
    public static final Consumer onValue = value -> {
    };

    public static final Consumer onError = error -> {
    };

    private NoOpCallbacks() {
    }
}
