/*
 * Continuation state for LocaleResolver.resolve. On resume it records the incoming result, marks
 * the label and re-enters resolve with itself as the continuation.
 */
package unnamed;

import java.util.Locale;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocaleContinuation extends ContinuationImpl {
    public final LocaleResolver owner;
    public Object result;
    public int label;
    public Locale locale;

    public LocaleContinuation(LocaleResolver owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, which the suspend
        // function checks to tell it apart from a first entry.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.resolve(null, null, this);
        // Any value other than the suspension marker is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ComposeBridge.boxResult(value);
    }
}
