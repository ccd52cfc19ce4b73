/*
 * Concrete AbstractScopedTask that also implements ScopedTask, passing both arguments unchanged to
 * the superclass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ScopedStateTask extends AbstractScopedTask implements ScopedTask {
    public ScopedStateTask(CoroutineContext cancellationHandler, boolean z) {
        super(cancellationHandler, z);
    }
}
