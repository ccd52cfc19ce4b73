/*
 * A key that pairs a callback with an executor, but equality and hash depend only on the callback.
 * Two keys with the same target and different executors are therefore equal, and a set keeps just
 * one of them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final TargetCallback target;
    public final Executor executor;

    public ExecutorKey(TargetCallback target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorKey) {
            ExecutorKey other = (ExecutorKey) obj;
            return this.target.equals(other.target);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
