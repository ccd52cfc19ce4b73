/*
 * Continuation for a suspend call on its source. Each resumption stores the incoming result, sets
 * the label's top bit and calls the source's e again with itself. A suspension marker comes back
 * unchanged, and any other value is passed through ComposeBridge.boxResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class LinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.stripe.android.link.e0 source;

    public LinkContinuation(com.stripe.android.link.e0 e0, ContinuationImpl continuation) {
        super(continuation);
        this.source = e0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object value = this.source.e(null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ComposeBridge.boxResult(value);
    }
}
