/*
 * Launches a LaunchItemsTask for the stored items on the owner scope, unless skipLaunch is true.
 * create() copies the flag, owner and items into a new instance and stores the receiving scope in
 * its scope field; invokeSuspend hands that field to the task, so on an instance not made by
 * create() the task gets null.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSuspendLambda extends SuspendBlock implements TwoArgFunction {
    public Object scope;
    public final boolean skipLaunch;
    public final CoroutineScope owner;
    public final List items;

    public LaunchSuspendLambda(boolean skipLaunch, CoroutineScope owner, List items, Continuation continuation) {
        super(2, continuation);
        this.skipLaunch = skipLaunch;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchSuspendLambda lambda = new LaunchSuspendLambda(this.skipLaunch, this.owner, this.items, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy, so the scope field is never shared between runs. The body
        // runs at once and always returns Unit.
        LaunchSuspendLambda lambda = (LaunchSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope outer = (CoroutineScope) this.scope;
        // A failed resume result is rethrown here, before anything is launched.
        kotlin.ResultKt.throwOnFailure($result);
        if (!this.skipLaunch) {
            // launch is called on owner, while the task is handed outer, the scope this body ran
            // in.
            CoroutineLauncher.launch(this.owner, null, new LaunchItemsTask(this.items, outer, null), 3);
        }
        return Unit.INSTANCE;
    }
}
