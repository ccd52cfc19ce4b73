/*
 * Holds the state of a suspended ComposeHelpersKt.runTask call: the runner, buffer and request
 * saved across suspension, plus the result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class TaskContinuation extends ContinuationImpl {
    public TaskRunner this$0;
    public TaskBuffer L$0;
    public TaskRequest L$1;
    public Object result;
    public int label;

    public TaskContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so runTask continues from the state saved
        // here.
        this.label |= Integer.MIN_VALUE;
        Object objW = ComposeHelpersKt.runTask(null, null, null, null, this);
        return objW == CoroutineSingletons.COROUTINE_SUSPENDED ? objW : ComposeBridge.boxResult(objW);
    }
}
