// Service built from a context, a flag and a work context (ProvidingFactory kind 8).
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public class ContextService {
    public final Context context;
    public final boolean flag;
    public final CoroutineContext workContext;

    public ContextService(Context context, boolean flag, CoroutineContext workContext) {
        this.context = context;
        this.flag = flag;
        this.workContext = workContext;
    }
}
