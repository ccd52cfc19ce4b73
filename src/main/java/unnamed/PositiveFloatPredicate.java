/*
 * Suspend lambda that takes a Number, converts it to float, and returns whether it is greater than
 * zero as a boxed Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate that tests whether a float value is positive.
 */
public final class PositiveFloatPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public PositiveFloatPredicate(int from, Continuation completion) {
        super(from, completion);
    }

    @Override
    public final Continuation create (Object value, Continuation completion) {
        PositiveFloatPredicate n = new PositiveFloatPredicate(2, completion);
        n.value = ((Number) value).floatValue();
        return n;
    }

    @Override
    public final Object invoke (Object value, Object c) {
        float value2 = ((Number) value).floatValue();
        Continuation completion = ((Continuation) c);
        // Each invoke builds a fresh instance through create, so the stored value is never shared
        // between calls.
        return ((PositiveFloatPredicate) create(value2, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        final float value = this.value;
        // Zero, negative zero, negative values and NaN all give false.
        return value > 0.0f;
    }
}
