package unnamed;

import androidx.core.util.Pools;

/** A thread-safe object pool holding at most maxPoolSize instances. */
public class ObjectPool extends Pools.SynchronizedPool {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
