/*
 * Static entry points for reporting failures. handleThrowable forwards to the crash shield, and
 * reportError pushes a SyncEvent onto the shared holder's event stream. reportThrottled sends
 * through the holder only when no matching reload is in flight and enough time has passed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ErrorReporter {
    public static final int NONE = 0;

    /** Objects and classes the crash shield has disabled after a failure (read through contains). */
    public static final Set<Object> failedObjects = new AbstractSet<Object>() {
        @Override
        public boolean contains(Object o) {
            return CrashShieldHandler.isObjectCrashing(o);
        }

        @Override
        public Iterator<Object> iterator() {
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    };

    public static void handleThrowable(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void reportError(String str) {
        // Touches the flag holder so it is initialized
        AtomicBoolean atomicBoolean = AtomicFlagHolder.flag;
        ReloadTimestampHolder holder = ReloadTimestampHolder.getInstance();
        holder.events.onNext(new SyncEvent(str));
    }

    public static void reportThrottled(String message) {
        AtomicBoolean atomicBoolean = AtomicFlagHolder.flag;
        ReloadTimestampHolder holder = ReloadTimestampHolder.getInstance();
        AtomicLong lastThrottled = holder.lastThrottledAt;
        long previous = lastThrottled.get();
        long currentTimeMillis = System.currentTimeMillis();
        // Skips while the holder is marked in flight and its generation still equals the current
        // BookCacheManager version.
        if (holder.inFlight && holder.generation == BookCacheManager.version.get()) {
            return;
        }
        // At most one report per 3 seconds, and none right after a reload
        if (currentTimeMillis - holder.lastReloadAt.get() < 3000L) {
            return;
        }
        // compareAndSet lets only one caller that read the same previous time win. For example,
        // with previous 10000, a call at 12000 is rejected, while a call at 13500 sends and stores
        // 13500.
        if (currentTimeMillis - previous >= 3000L && lastThrottled.compareAndSet(previous, currentTimeMillis)) {
            holder.sendReport(message);
        }
    }

    public static void reportUnspecified() {
        // Sends a fixed message through reportError.
        reportError("未指定原因");
    }
}
