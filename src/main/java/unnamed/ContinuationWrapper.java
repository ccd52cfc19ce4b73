/*
 * Continuation frame for SuspendingTask.execute: on resume it stores the delivered value, sets the
 * sign bit of label and re-enters execute with itself. A suspension marker passes through
 * unchanged, and any other outcome goes through ComposeBridge.boxResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class ContinuationWrapper extends ContinuationImpl {
        public Object result;
        public int label;
        public final SuspendingTask owner;

        public ContinuationWrapper(SuspendingTask task, ContinuationImpl continuation) {
            super(continuation);
            this.owner = task;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            Object outcome = owner.execute(null, null, this);
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ComposeBridge.boxResult(outcome);
        }
    }
