/*
 * Lock-free queue of Runnables built from a chain of QueueCore segments. A volatile reference,
 * changed only by compare-and-set, points to the current segment, which starts as QueueCore(8,
 * false). Adding, removing and closing act on the current segment; when it cannot go on, they move
 * the reference to its next segment and retry. size reads the current segment's packed state word.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater currentUpdater;

    static {
        currentUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    }

    private volatile Object _cur$volatile = new QueueCore(8, false);

    public final boolean addLast(Runnable element) {
        while (true) {
            AtomicReferenceFieldUpdater updater = currentUpdater;
            QueueCore cur = (QueueCore) updater.get(this);
            QueueCore oldQ = cur;
            int result = oldQ.addLast(element);
            switch (result) {
                case 0:
                    return true;
                case 1:
                    // Current core can't take the element: move on to the next core and retry
                    QueueCore newQ = oldQ.next();
                    // The CAS loop stops once the swap succeeds or another thread has already
                    // moved the reference away from oldQ; either way the outer loop rereads it.
                    while (!updater.compareAndSet(this, oldQ, newQ)) {
                        if (updater.get(this) != oldQ) {
                            break;
                        }
                    }
                    break;
                case 2:
                    // Result 2 is returned as false without retrying; any result other than 0, 1
                    // or 2 simply retries.
                    return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = currentUpdater;
            QueueCore cur = (QueueCore) updater.get(this);
            QueueCore oldQ = cur;
            // Stops once the current segment closes; otherwise it moves to the next segment and
            // tries again.
            if (oldQ.close()) {
                return;
            }
            QueueCore newQ = oldQ.next();
            while (!updater.compareAndSet(this, oldQ, newQ)) {
                if (updater.get(this) != oldQ) {
                    break;
                }
            }
        }
    }

    public final int size() {
        QueueCore cur = (QueueCore) currentUpdater.get(this);
        cur.getClass();
        long state = QueueCore.stateUpdater.get(cur);
        // The state word packs two 30-bit indexes, one in bits 0 to 29 and one in bits 30 to 59.
        // size is the upper minus the lower, masked to 30 bits, which survives wraparound: 5 and 3
        // give 2, and so do 1 and 1073741823.
        return (((int) ((state & 1152921503533105152L) >> 30)) - ((int) (1073741823 & state))) & 1073741823;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater updater = currentUpdater;
            QueueCore cur = (QueueCore) updater.get(this);
            Object result = cur.removeFirstOrNull();
            // REMOVE_FROZEN sends the loop to the next segment. An element or null is returned as
            // is.
            if (result != QueueCore.REMOVE_FROZEN) {
                return result;
            }
            QueueCore newQ = cur.next();
            while (!updater.compareAndSet(this, cur, newQ)) {
                if (updater.get(this) != cur) {
                    break;
                }
            }
        }
    }
}
