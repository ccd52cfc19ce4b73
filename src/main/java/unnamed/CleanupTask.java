package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Lazy;

/**
 * computeValue returns -1 for the one-shot kinds. Kind 2 returns 0, a remaining keep-alive in
 * nanoseconds, or -1.
 */
public final class CleanupTask extends NamedValue {

    public final int kind;
    public final Object target;

    public CleanupTask(Object target, String name, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    public CleanupTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long computeValue() {
        switch (kind) {
            case 0: {
                DiskCache cache = (DiskCache)target;
                synchronized (cache) {
                    // Trims only a cache that is initialized and not closed, and holds its lock
                    // throughout. A trim failure only sets a flag.
                    if (cache.initialized && !cache.closed) {
                        try {
                            cache.trimToSize();
                        } catch (IOException e) {
                            cache.trimFailed = true;
                        }
                        try {
                            if (cache.needsRebuild()) {
                                cache.rebuild();
                                // The counter is reset only after a successful rebuild.
                                cache.redundantOps = 0;
                            }
                        } catch (IOException e) {
                            cache.rebuildFailed = true;
                            // After a failed rebuild the journal writes to a discarding sink, so
                            // later journal writes are dropped instead of failing.
                            DiscardingSink sink = new DiscardingSink();
                            cache.journal = new BufferedSinkWrapper(sink);
                        }
                    }
                }
                return -1;
            }
            case 1: {
                FrameConnection connection = (FrameConnection)target;
                connection.getClass();
                try {
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1;
            }
            case 2: {
                Lazy taskRunner = (Lazy)target;
                long now = System.nanoTime();
                int idleConnectionCount = 0;
                int inUseConnectionCount = 0;
                // Starts at Long.MIN_VALUE so the first idle connection always becomes the
                // candidate.
                long longestIdleDurationNs = Long.MIN_VALUE;
                PooledConnection longestIdleConnection = null;
                for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) taskRunner.connections) {
                    connection.getClass();
                    synchronized (connection) {
                        if (taskRunner.allocationCount(connection, now) > 0) {
                            inUseConnectionCount++;
                            continue;
                        }

                        idleConnectionCount++;

                        long idleDurationNs = now - connection.idleAtNanos;
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleDurationNs = idleDurationNs;
                            longestIdleConnection = connection;
                        }
                    }
                }

                // Evicts when the longest idle time has reached keep-alive, or when more than 5
                // connections are idle. Either case implies a candidate was found.
                if (longestIdleDurationNs >= taskRunner.keepAliveNanos || idleConnectionCount > 5) {
                    // evict the longest idle connection if it is still unused
                    longestIdleConnection.getClass();
                    synchronized (longestIdleConnection) {
                        if (!longestIdleConnection.calls.isEmpty()) {
                            return 0;
                        }
                        // If the sum no longer equals now, the connection was used and went idle
                        // again after the scan. It is kept, and 0 asks for an immediate rescan.
                        if (longestIdleConnection.idleAtNanos + longestIdleDurationNs != now) {
                            return 0;
                        }
                        longestIdleConnection.noNewUses = true;
                        taskRunner.connections.remove(longestIdleConnection);
                    }
                    Socket socket = longestIdleConnection.socket;
                    socket.getClass();
                    IoUtils.closeQuietly(socket);

                    // With no connections left, pending cleanup is cancelled.
                    if (taskRunner.connections.isEmpty()) {
                        taskRunner.cleanupQueue.cancelAll();
                    }
                    return 0;
                } else if (idleConnectionCount > 0) {
                    // Example: keep-alive 300 s and longest idle 120 s gives a wait of 180 s.
                    return taskRunner.keepAliveNanos - longestIdleDurationNs;
                } else if (inUseConnectionCount > 0) {
                    // Every connection is in use, so the next check waits a full keep-alive.
                    return taskRunner.keepAliveNanos;
                } else {
                    return -1;
                }
            }
            default: {
                ((Invokable0)target).invoke();

                return -1;
            }
        }
    }
}
