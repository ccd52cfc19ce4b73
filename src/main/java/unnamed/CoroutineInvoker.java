/*
 * A suspend lambda with two behaviors picked by kind. Kind 0 ends the animation of a
 * BoundedAnimator. Any other kind moves a TextFieldManager to the InputtingRemainingFields step
 * and clears its values. invoke uses create to make a fresh copy bound to the given continuation,
 * runs invokeSuspend on that copy directly and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CoroutineInvoker extends BaseSuspendLambda implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public CoroutineInvoker(int kind, Object target, Continuation cont) {
        super(1, cont);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the kind and casts target to the type that kind needs, so a target of the
        // wrong type fails here with a ClassCastException.
        switch (this.kind) {
            case 0:
                return new CoroutineInvoker(0, (BoundedAnimator) this.target, continuation);
            default:
                return new CoroutineInvoker(1, (TextFieldManager) this.target, continuation);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CoroutineInvoker jumpInvoker = (CoroutineInvoker) this.create((Continuation) arg);
                Unit unit = Unit.INSTANCE;
                jumpInvoker.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineInvoker jumpInvoker = (CoroutineInvoker) this.create((Continuation) arg);
                Unit unit = Unit.INSTANCE;
                jumpInvoker.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        int k = this.kind;
        Unit unit;
        switch (k) {
            case 0:
                // Rethrows the exception if the coroutine resumed with a failure result, before
                // any work is done.
                ResultKt.throwOnFailure(arg0);
                BoundedAnimator animator = (BoundedAnimator) this.target;
                animator.endAnimation();
                unit = Unit.INSTANCE;
                return unit;
            default:
                ResultKt.throwOnFailure(arg0);
                TextFieldManager mgr = (TextFieldManager) this.target;
                int initialState = TextFieldManager.INITIAL_STATE;
                InputStep predicate = InputStep.InputtingRemainingFields;
                mgr.updateStep(predicate);
                // The values are reset to null after the step has been switched.
                mgr.updateValues(null, null);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
