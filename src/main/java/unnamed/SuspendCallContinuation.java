/*
 * Stores a handler's suspended call state: label, saved value and flow collector persist between
 * suspensions. Resuming records the result and calls the handler again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler handler;
    public Object savedValue;
    public FlowCollector collector;

    public SuspendCallContinuation(SuspendHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the handler continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.handler.handle(null, this);
        return obj2;
    }
}
