/*
 * Holds the resume state of a suspending call to e0's b. Each resume stores the incoming value,
 * marks the label and calls b again with this continuation. A suspension marker is returned as is;
 * any other value goes through ComposeBridge.boxResult.
 */
package unnamed;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.e0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkConfigContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final e0 repository;

    public LinkConfiguration configuration;

    public LinkState2 state;

    public LinkConfigContinuation(e0 repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so b carries on from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object b = repository.b(null, null, this);
        // A suspension is passed straight up; any other value is wrapped in Result.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) return b;
        return ComposeBridge.boxResult(b);
    }
}
