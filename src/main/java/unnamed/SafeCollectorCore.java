// Flow collector state: the context the collection runs in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SafeCollectorCore {
    public final CoroutineContext collectContext;

    public SafeCollectorCore(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
