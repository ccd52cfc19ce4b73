package unnamed;

import java.util.ArrayDeque;

/** Pooled key object; evicted instances go back to the shared pool. */
public final class PooledObject {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
