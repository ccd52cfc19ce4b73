/*
 * Keeps the loader's suspended progress through a list: the items, cursor, count and current state
 * persist between suspensions. Resuming records the result and re-enters load with this
 * continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendListContinuation extends ContinuationImpl {
    public PendingState current;
    public int label;
    public final SequentialStateLoader loader;
    public Object result;
    public List items;
    public int cursor;
    public int count;

    public SuspendListContinuation(SequentialStateLoader sequentialStateLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = sequentialStateLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
