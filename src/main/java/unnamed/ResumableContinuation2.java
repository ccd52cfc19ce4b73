/*
 * Carries suspended state for StateMachine.run: on each resume it stores the incoming result, sets
 * label's sign bit, and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {

    public int label;
    public final StateMachine machine;

    public ResumableContinuation2(StateMachine machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    public Object result;
    public String key;

    @Override
    public final Object invokeSuspend(Object wrappedResult) {
        this.result = wrappedResult;
        // Flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        java.lang.Object result = this.machine.run(this, null,  null,  null);
        // The suspension marker goes back unchanged so the caller waits for a later resume; any
        // other value goes to ComposeBridge.boxResult.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return ComposeBridge.boxResult(result);
    }
}
