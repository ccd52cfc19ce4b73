/*
 * Continuation that, when resumed, stores the result, sets the sign bit of resultFlags while
 * keeping its other bits, and calls target again with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ScopeContinuation extends ContinuationImpl {
    public Function2 scope;

    public final Function2 target;

    public Object result;

    public int label;

    public int resultFlags;

    public ScopeContinuation(Function2 scopeFunction, ContinuationImpl completion) {
        super(completion);
        this.target = scopeFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        Function2 scopeFunction = this.target;
        return scopeFunction.invoke(null, this);
    }
}
