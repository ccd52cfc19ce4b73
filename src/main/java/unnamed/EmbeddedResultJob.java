/*
 * Coroutine body that delivers an embedded activity result to a view model. It is built with the
 * view model, the result and a kind, and when run it calls the view model's result callback and
 * finishes with Unit.
 */
package unnamed;

import com.stripe.android.paymentelement.embedded.EmbeddedActivityResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Job of EmbeddedViewModel.onVerificationResult (kind 6): hands the completed result to the view model's result callback. */
public final class EmbeddedResultJob implements Function2<Object, Object, Object> {
    public final EmbeddedViewModel owner;
    public final EmbeddedActivityResult result;
    public final Object continuation;
    public final int kind;

    public EmbeddedResultJob(EmbeddedViewModel owner, EmbeddedActivityResult result, Object continuation, int kind) {
        this.owner = owner;
        this.result = result;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // With any other kind, or with no resultCallback set, the result is dropped without an
        // error.
        if (kind == 6 && owner.resultCallback != null) {
            owner.resultCallback.onResult(result);
        }
        return Unit.INSTANCE;
    }
}
