/*
 * Executor with two modes set by the constructor. Mode 0 wraps each command in p6(1, command) and
 * submits it to the given ExecutorService. Mode 1 posts the command unchanged to a Handler on the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Object delegate;

    public MainThreadExecutor(ExecutorService ex) {
        this.mode = 0;
        this.delegate = ex;
    }

    public MainThreadExecutor() {
        this.mode = 1;
        this.delegate = new Handler(Looper.getMainLooper());
        Looper.getMainLooper();
    }

    @Override
    public final void execute(Runnable command) {
        if (mode == 0) {
            ((Executor) delegate).execute(new p6(1, command));
        } else {
            ((Handler) delegate).post(command);
        }
    }
}
