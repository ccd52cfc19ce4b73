package unnamed;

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
            return outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
        }
    }
