// Glide's package-private key pool for array keys: keeps up to 20 keys handed back for reuse.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public class KeyPool {
    private static final int MAX_SIZE = 20;
    private final Queue<PoolItem> keyPool = new ArrayDeque<>(MAX_SIZE);

    public void offer(PoolItem key) {
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }
}
