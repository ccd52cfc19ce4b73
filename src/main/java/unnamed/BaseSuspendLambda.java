// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin-internal), opened here for the app's merged suspend lambdas.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BaseSuspendLambda extends SuspendLambda {
    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
