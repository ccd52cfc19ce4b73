package unnamed;

import java.util.concurrent.Executor;

/** Starts a new thread for every task. */
public final class ThreadExecutor implements Executor {
    public final int kind;

    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
