package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** Coroutine started in a parent context (initParentJob true); active says whether it starts active. */
public abstract class AbstractScopedTask extends AbstractCoroutine<Object> {
    public AbstractScopedTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
