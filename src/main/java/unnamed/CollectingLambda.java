/*
 * Coroutine block that reads the current value held by a ValueSetter, casts it to
 * InlineSignupViewState and hands it to a callback. Both variant values build the same behavior.
 * create copies the block, the flow and the variant into a fresh instance bound to a new
 * continuation, and invoke runs that copy at once. There is no suspension point, so a run finishes
 * in one invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.stripe.android.link.ui.inline.InlineSignupViewState;

public final class CollectingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Function1 block;
    public final ValueSetter flow;

    public CollectingLambda(Function1 function1, ValueSetter valueSetter, Continuation continuation, int i) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.variant = i;
        this.block = function1;
        this.flow = valueSetter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ValueSetter valueSetter = this.flow;
                return new CollectingLambda(this.block, valueSetter, continuation, 0);
            default:
                ValueSetter valueSetter2 = this.flow;
                return new CollectingLambda(this.block, valueSetter2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each invocation runs a fresh instance made by create, so no state carries over
                // from earlier runs.
                CollectingLambda collectingLambda = (CollectingLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collectingLambda.invokeSuspend(unit);
                return unit;
            default:
                CollectingLambda collectingLambda2 = (CollectingLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                collectingLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if this was resumed with a failed Result, before the value is read.
                ResultUtils.throwOnFailure(obj);
                // The value is read once per run, so the callback sees it as it is at that moment;
                // a value of another type fails the cast.
                InlineSignupViewState selectionEvent = (InlineSignupViewState) this.flow.getValue();
                this.block.invoke(selectionEvent);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                InlineSignupViewState selectionEvent2 = (InlineSignupViewState) this.flow.getValue();
                this.block.invoke(selectionEvent2);
                return Unit.INSTANCE;
        }
    }
}
