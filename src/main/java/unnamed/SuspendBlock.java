// A suspend lambda (kotlin SuspendLambda) that is both the base of the app's hand-written suspend lambdas
// (constructor (arity, completion)) and a merged lambda whose body is chosen by kind.
// Kinds: 20 reports an analytics event (reporter, event, extra values); 1 (a coroutineScope block over a float state),
// 3 (an observed value's callback), 19 (the card account-range lookup), 21 (the flow block of the embedded
// options list) and 24 (the tap-to-add navigation events) show no body at their call sites and finish with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class SuspendBlock extends BaseSuspendLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /** The body this instance runs; -1 for subclasses, which bring their own body. */
    public final int kind;
    public final Object captured;
    public final Object second;
    public final Object third;
    /** Receiver or first argument handed to the body by invoke. */
    public Object value;
    /** Second argument handed to the body (three-argument form). */
    public Object argument;
    public int label;

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = -1;
        this.captured = null;
        this.second = null;
        this.third = null;
    }

    public SuspendBlock(int kind, Object captured, Continuation completion) {
        this(captured, null, null, completion, kind);
    }

    public SuspendBlock(Object captured, Object second, Continuation completion, int kind) {
        this(captured, second, null, completion, kind);
    }

    public SuspendBlock(Object captured, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
        this.second = second;
        this.third = third;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SuspendBlock block = new SuspendBlock(captured, second, third, completion, kind);
        block.value = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuspendBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object value, Object argument, Object completion) {
        SuspendBlock block = (SuspendBlock) create(value, (Continuation) completion);
        block.argument = argument;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine");
            return null;
        }
        ResultUtils.throwOnFailure(result);
        if (kind == 20) {
            AnalyticsReporter.report((AnalyticsReporter) captured, second, third, null, 0);
        }
        return Unit.INSTANCE;
    }
}
