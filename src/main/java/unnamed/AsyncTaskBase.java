package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Base of the screens' one-shot background loads (search, book info): doInBackground runs off the
// main thread; results and the end of the run reach callback/listener on the main thread.
public abstract class AsyncTaskBase {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final boolean cancelable;
    public RefreshCallback callback;
    public SearchPanelListener listener;
    public volatile List published;
    public volatile boolean cancelled;

    public AsyncTaskBase(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public abstract void doInBackground();

    public void start() {
        executor.execute(() -> {
            if (cancelled) return;
            doInBackground();
            mainHandler.post(() -> {
                if (!cancelled && listener != null) listener.onOpened();
            });
        });
    }

    public void cancel() {
        cancelled = true;
    }

    public void publishResults(List items) {
        this.published = items;
        mainHandler.post(() -> {
            if (!cancelled && callback != null) callback.onLoadComplete(true, items != null && !items.isEmpty());
        });
    }
}
