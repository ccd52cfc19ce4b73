package unnamed;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** Runs a Runnable as an rx Action, or as an error Consumer that ignores the error. */
public final class RunnableAction implements Action, Consumer<Throwable> {
    public final Runnable runnable;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public void accept(Throwable error) {
        runnable.run();
    }
}
