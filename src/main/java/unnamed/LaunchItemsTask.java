package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The task LaunchSuspendLambda starts in its owner's scope with its items and the outer scope.
 * Its call site shows no body: it finishes with Unit (neutral).
 */
public final class LaunchItemsTask extends SuspendBlock {
    public final List items;
    public final CoroutineScope outer;

    public LaunchItemsTask(List items, CoroutineScope outer, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.outer = outer;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        LaunchItemsTask task = new LaunchItemsTask(this.items, this.outer, completion);
        task.value = value;
        return task;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LaunchItemsTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
