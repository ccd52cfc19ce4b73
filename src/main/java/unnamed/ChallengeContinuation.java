/*
 * Holds the suspended state of ChallengeResultProcessor.processResult: two saved references, three
 * saved ints, the resumed result and a label. invokeSuspend records the result and sets the sign
 * bit of label. It then calls processResult again with null and zero arguments, passing itself as
 * the continuation.
 */
package unnamed;

import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeContinuation extends ContinuationImpl {
    public ChallengeResult L$0;
    public ApiRequest$Options L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ChallengeResultProcessor this$0;

    public ChallengeContinuation(ChallengeResultProcessor processor, ContinuationImpl completion) {
        this.this$0 = processor;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processResult(null, null, 0, null, this);
    }
}
