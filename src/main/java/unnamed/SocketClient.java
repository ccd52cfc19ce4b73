package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide secondary socket client used by the connectivity receiver. session stays null until a
 * session is opened (nothing in the app opens one), so the reconnect path only runs once it is set.
 * generation counts connection attempts (read as ConnectionCounter.generation).
 */
public final class SocketClient {
    private static volatile SocketClient instance;
    public static final AtomicInteger generation = new AtomicInteger();

    public volatile Object session;
    public Cancellable pendingTask;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }
}
