/*
 * Runs asynchronous HTTP calls on a lazily created thread pool. It tracks queued calls, running
 * asynchronous calls and running synchronous calls in three deques, all guarded by this object's
 * monitor. Calls wait in readyAsyncCalls until promoteCalls moves them into runningAsyncCalls
 * within a total limit and a per-host limit. Finishing a call removes it and promotes again, so
 * the ready queue drains as earlier calls complete.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class Dispatcher {
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningSyncCalls = new ArrayDeque();
    public ThreadPoolExecutor executor;

    /**
     * Cancels every call in all three deques but removes nothing from them.
     */
    public final synchronized void cancelAll() {
        for (RealCall.AsyncCall call : (ArrayDeque<RealCall.AsyncCall>)readyAsyncCalls) {
            call.getCall().cancel();
        }
        for (RealCall.AsyncCall call : (ArrayDeque<RealCall.AsyncCall>)runningAsyncCalls) {
            call.getCall().cancel();
        }
        for (RealCall handle : (ArrayDeque<RealCall>)runningSyncCalls) {
            handle.cancel();
        }
    }

    public final synchronized ExecutorService executorService() {
        if (this.executor == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String threadName = Util.okHttpName + " Dispatcher";
            java.util.concurrent.ThreadFactory threadFactory = Util.threadFactory(threadName, false);
            // The pool has zero core threads, no practical maximum and a 60-second idle timeout.
            // Its SynchronousQueue holds no tasks, so each submission runs on an idle thread or on
            // a newly created one.
            this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
        }
        ThreadPoolExecutor result = this.executor;
        result.getClass();
        return result;
    }

    public final void finishCall(ArrayDeque deque, Object call) {
        synchronized (this) {
            // Removing a call that is not in the given deque throws AssertionError, and promotion
            // is then skipped.
            if (!deque.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        // Promotion runs after the monitor is released, because promoteCalls takes the lock itself
        // and then submits work to the executor.
        promoteCalls();
    }

    public final void finishAsyncCall(RealCall.AsyncCall call) {
        // The per-host counter drops before the call leaves the running deque, which frees that
        // host's slot for the promotion that follows.
        call.getCallsPerHost().decrementAndGet();
        finishCall(runningAsyncCalls, call);
    }

    public final void promoteCalls() {
        byte[] bytes = Util.EMPTY_BYTE_ARRAY;
        ArrayList list = new ArrayList();
        synchronized (this) {
            Iterator iterator = readyAsyncCalls.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                RealCall.AsyncCall call = (RealCall.AsyncCall)iterator.next();
                // Once 64 asynchronous calls are running, promotion stops and the remaining calls
                // stay queued.
                if (this.runningAsyncCalls.size() >= 64) {
                    break;
                }
                // A call whose host already has 5 running calls is skipped but stays queued. Later
                // calls for other hosts can still go ahead of it.
                if (call.getCallsPerHost().get() < 5) {
                    iterator.remove();
                    call.getCallsPerHost().incrementAndGet();
                    list.add(call);
                    this.runningAsyncCalls.add(call);
                }
            }
            runningCallsCount();
        }
        // Promoted calls are handed to the executor after the lock is released, in queue order.
        int size = list.size();
        for (int index = 0; index < size; index++) {
            RealCall.AsyncCall asyncCall = (RealCall.AsyncCall)list.get(index);
            ExecutorService executor = executorService();
            asyncCall.getClass();
            RealCall handle = asyncCall.getCall();
            okhttp3.Dispatcher dispatcher = handle.getClient().dispatcher();
            byte[] bytes1 = Util.EMPTY_BYTE_ARRAY;
            // A call handed to the executor finishes itself; a rejected call is reported to its
            // callback as an InterruptedIOException and then finished.
            asyncCall.executeOn(executor);
        }
    }

    public final synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }
}
