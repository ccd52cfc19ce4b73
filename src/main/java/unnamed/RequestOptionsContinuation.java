package unnamed;

import com.stripe.android.core.networking.ApiRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.stripe.android.networking.StripeRepository;

public final class RequestOptionsContinuation extends ContinuationImpl {
    public ApiRequest.Options requestOptions;
    public List pendingItems;
    public Object result;
    public int label;
    public final StripeRepository repository;

    public RequestOptionsContinuation(StripeRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    /**
     * Setting the sign bit marks this continuation as resumed. fetch then continues from its saved
     * state, which is why it is given nulls. A non-suspended result is wrapped in Result.
     */
    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        Object object1 = PrivateAccess.call(this.repository, "getPaymentMethods-BWLJW6A", null, null, null, this);
        return object1 == CoroutineSingletons.COROUTINE_SUSPENDED ? object1 : ComposeBridge.boxResult(object1);
    }
}
