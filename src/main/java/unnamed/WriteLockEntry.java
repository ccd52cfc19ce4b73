// Stands for a per-key disk-cache write lock (the lock and the count of threads that hold it).
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class WriteLockEntry {
    public final Lock lock = new ReentrantLock();
    public int holders;
}
