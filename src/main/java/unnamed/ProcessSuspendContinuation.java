/*
 * Continuation frame for StripeRepository.process. On resume it stores the delivered result, sets
 * the sign bit of label, and calls process again with this frame.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.stripe.android.networking.StripeRepository;

public final class ProcessSuspendContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final StripeRepository repository;

    public ProcessSuspendContinuation(StripeRepository repository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        Object object1 = this.repository.process(null, null, null, this);
        // COROUTINE_SUSPENDED is passed through unchanged; any other value is wrapped by
        // ComposeBridge.boxResult.
        return object1 == CoroutineSingletons.COROUTINE_SUSPENDED ? object1 : ComposeBridge.boxResult(object1);
    }
}
