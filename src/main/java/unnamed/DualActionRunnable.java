/*
 * Runs a lifecycle callback later on the stored target with the stored observer. Mode 0 calls
 * onStart, and any other mode, not only 1, calls onStop.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

public final class DualActionRunnable implements Runnable {
    public final EventHandler2 target;
    public final LifecycleEventObserver argument;
    public final int mode;

    public DualActionRunnable(EventHandler2 target, LifecycleEventObserver sync, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = sync;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.onStart(this.argument);
                return;
            default:
                this.target.onStop(this.argument);
                return;
        }
    }
}
