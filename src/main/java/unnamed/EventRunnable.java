/*
 * Runnable whose action is chosen by kind. Kind 0 dispatches the id through EventDispatcher under
 * crash-shield guarding. Kind 1 posts an EventMessage carrying the id on the default EventBus. Any
 * other kind drains PendingTaskQueue when its token still equals the id. Both values are fixed at
 * construction, so one instance always repeats the same action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final int id;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final int took = this.id;
                // Dispatch is skipped entirely once the crash shield has flagged EventDispatcher.
                if (CrashShieldHandler.isObjectCrashing(EventDispatcher.class)) return;
                try {
                    if (took == 0) {
                        throw null;
                    }
                    EventDispatcher.dispatch(took);
                } catch (final Throwable t) {
                    // Any throwable raised in this block goes to the crash shield instead of
                    // propagating to the caller.
                    CrashShieldHandler.handleThrowable(t, EventDispatcher.class);
                }
                return;
            }
            case 1: {
                final int poseId = this.id;
                final EventBus bus = EventBus.getDefault();
                final EventMessage event = new EventMessage();
                event.value = poseId;
                bus.post(event);
                return;
            }
            default: {
                final int token = this.id;
                try {
                    int current = PendingTaskQueue.token;
                    List tasks;
                    // The token check and the list swap happen under the class lock, so only one
                    // runner holding a matching token takes the batch. Setting the token to
                    // Integer.MIN_VALUE makes later runners with the same token see a mismatch.
                    synchronized (PendingTaskQueue.class) {
                        if (PendingTaskQueue.token != token) {
                            // A token that no longer matches yields no tasks to run.
                            tasks = java.util.Collections.EMPTY_LIST;
                        } else {
                            PendingTaskQueue.token = Integer.MIN_VALUE;
                            tasks = PendingTaskQueue.tasks;
                            PendingTaskQueue.tasks = new ArrayList<>();
                        }
                    }
                    // Tasks run outside the lock, each one through BookShelfSync.runSafely.
                    for (Runnable runnable : (List<Runnable>) tasks) {
                        BookShelfSync.runSafely(runnable);
                    }
                } finally {
                    // The token is released even if running a task throws.
                    PendingTaskQueue.release(token);
                }
                return;
            }
        }
    }

    /**
     * The id comes first and the kind second, the reverse of the field order.
     */
    public EventRunnable(final int id, final int n) {
        this.kind = n;
        this.id = id;
    }

}
