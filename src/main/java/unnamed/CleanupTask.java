/*
 * Runs one of several periodic maintenance jobs for OkHttp objects, chosen by kind: trimming a
 * DiskLruCache and rebuilding its journal, sending an HTTP/2 ping, cleaning a connection pool, or
 * invoking a plain Function0. Each job works on the target object given at construction.
 * computeValue returns -1 in every branch except the pool cleanup, which passes on the pool's own
 * result.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.http2.Http2Connection;
import okio.Okio;
import okio.Sink;

public final class CleanupTask extends NamedValue {

    /**
     * 0, 1 and 2 select the cache, ping and pool jobs; any other value treats target as a
     * Function0.
     */
    public final int kind;
    public final Object target;

    /**
     * Both constructors store the same fields; they differ only in parameter order.
     */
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
                DiskLruCache cache = (DiskLruCache)target;
                synchronized (cache) {
                    // The cache lock is held for the whole job; an uninitialized or closed cache
                    // is left untouched.
                    if ((Boolean) PrivateAccess.get(cache, "initialized") && !cache.getClosed$okhttp()) {
                        try {
                            cache.trimToSize();
                        } catch (IOException e) {
                            // A failed trim only records the failure and still lets the journal
                            // step run.
                            PrivateAccess.set(cache, "mostRecentTrimFailed", true);
                        }
                        try {
                            if ((Boolean) PrivateAccess.call(cache, "journalRebuildRequired")) {
                                cache.rebuildJournal$okhttp();
                                // After a rebuild the redundant-operation count restarts at 0.
                                PrivateAccess.set(cache, "redundantOpCount", 0);
                            }
                        } catch (IOException e) {
                            PrivateAccess.set(cache, "mostRecentRebuildFailed", true);
                            // On a failed rebuild the journal writer becomes a buffered sink that
                            // discards its data, so later journal writes are dropped instead of
                            // failing.
                            Sink sink = Okio.blackhole();
                            PrivateAccess.set(cache, "journalWriter", Okio.buffer(sink));
                        }
                    }
                }
                return -1;
            }
            case 1: {
                Http2Connection connection = (Http2Connection)target;
                // The getClass call throws NullPointerException on a null target before any ping
                // is written.
                connection.getClass();
                connection.writePing(false, 2, 0);
                return -1;
            }
            case 2: {
                RealConnectionPool taskRunner = (RealConnectionPool)target;
                long now = System.nanoTime();
                // The current nanoTime is passed to cleanup, and its return value is handed to the
                // caller unchanged.
                return taskRunner.cleanup(now);
            }
            default: {
                ((Function0)target).invoke();

                // The function's return value is ignored.
                return -1;
            }
        }
    }
}
