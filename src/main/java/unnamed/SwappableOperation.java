/*
 * Launcher that forwards to a delegate held in a shared AtomicReference, so the real launcher can
 * be set or swapped later while callers keep this object. Launching with no delegate hands a
 * message to LogConsumerFunction.throwIllegalState. Unregister takes the delegate out atomically,
 * and getContract gives null until a delegate exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class SwappableOperation extends ActivityResultLauncher {
    public final AtomicReference holder;

    public SwappableOperation(AtomicReference holder) {
        this.holder = holder;
    }

    @Override
    public final void launch(Object input, ActivityOptionsCompat options) {
        // The delegate is read once, so a concurrent swap cannot change it between the null check
        // and the launch.
        ActivityResultLauncher delegate = (ActivityResultLauncher) holder.get();
        if (delegate != null) {
            delegate.launch(input, options);
            return;
        }

        LogConsumerFunction.throwIllegalState("Operation cannot be started before fragment is in created state");
    }

    @Override
    public final void unregister() {
        // Because getAndSet(null) removes the delegate, a second unregister finds nothing, and a
        // later launch reaches the no-delegate branch.
        ActivityResultLauncher delegate = (ActivityResultLauncher) holder.getAndSet(null);
        if (delegate != null) {
            delegate.unregister();
        }
    }

    @Override
    public final ActivityResultContract getContract() {
        ActivityResultLauncher delegate = (ActivityResultLauncher) holder.get();
        return delegate == null ? null : delegate.getContract();
    }
}
