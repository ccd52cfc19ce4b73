/*
 * Continuation for a suspend call on its source. Each resumption stores the incoming result, sets
 * the label's top bit and calls the static n.i with the source and itself. A suspension marker
 * comes back unchanged, and any other value is passed through ComposeBridge.boxResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class LinkNavContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.stripe.android.link.n source;

    public LinkNavContinuation(com.stripe.android.link.n n, ContinuationImpl continuation) {
        super(continuation);
        this.source = n;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object value = com.stripe.android.link.n.i(this.source, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ComposeBridge.boxResult(value);
    }
}
