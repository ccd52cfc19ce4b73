package unnamed;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function2;

/** Completion actions chosen by kind; kind 27 (end of the server-deleted books cleanup) has nothing left to do. */
public final class CompletionActions implements Action {
    public final int kind;

    public CompletionActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }

    /** Runs a flow's completion action with the failure cause; an error the action throws carries the cause as suppressed. */
    public static void invokeSafely(Object collector, Function2 action, Throwable cause) {
        try {
            action.invoke(collector, cause);
        } catch (Throwable e) {
            if (cause != null && cause != e) {
                e.addSuppressed(cause);
            }
            throw e;
        }
    }
}
