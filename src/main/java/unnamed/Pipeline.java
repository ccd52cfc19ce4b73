package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Owner of the two SuspendingAction bodies: block runs on a producer scope, process(scope, target)
 * runs on a consumer scope with target.
 */
public class Pipeline {
    public Function1 block;
    public Object target;

    public Object process(ConsumerScope scope, Object target) {
        return Unit.INSTANCE;
    }
}
