/*
 * A shared handle that does nothing. Disposing it has no effect, it reports no parent job, and it
 * declines child cancellation by returning false.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class NoOpHandle2 implements DisposableHandle, ChildHandle {
    public static final NoOpHandle2 INSTANCE = new NoOpHandle2();

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    @Override // unnamed.ChildHandle
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
