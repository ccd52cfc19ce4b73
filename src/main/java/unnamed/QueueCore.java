/*
 * A producer reserves a slot by moving tail in the packed state with a CAS and only then writes
 * the element, so a reserved slot can still read as null. A consumer reads the slot at head and
 * clears it after moving head. When addLast or removeFirstOrNull sees the frozen bit, the caller
 * must carry on with next(). That call freezes this segment once and publishes one shared, larger
 * copy. Producers that write late also put their element into that copy's Placeholder. close()
 * sets the closed bit, so later adds report ADD_CLOSED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One fixed-capacity segment of a lock-free task queue (the role of kotlinx.coroutines'
 * LockFreeTaskQueueCore). The state packs head (bits 0..29), tail (30..59), a frozen bit (60) and a
 * closed bit (61). A full or frozen segment is copied into next(), twice as large.
 */
public final class QueueCore {
    public static final int CAPACITY_BITS = 30;
    public static final int MAX_CAPACITY_MASK = (1 << CAPACITY_BITS) - 1;
    public static final long HEAD_MASK = MAX_CAPACITY_MASK;
    public static final int TAIL_SHIFT = CAPACITY_BITS;
    public static final long TAIL_MASK = ((long) MAX_CAPACITY_MASK) << TAIL_SHIFT;
    /**
     * The frozen flag is bit 60 and the closed flag is bit 61, just above the two 30-bit index
     * fields, so all four fit in one long.
     */
    public static final long FROZEN_MASK = 1L << (TAIL_SHIFT + CAPACITY_BITS);
    public static final long CLOSED_MASK = FROZEN_MASK << 1;
    /**
     * Below this capacity, a multi-consumer add whose slot is still occupied gives up with
     * ADD_FROZEN instead of spinning. It also gives up when the segment is more than half full.
     */
    public static final int MIN_ADD_SPIN_CAPACITY = 1024;
    public static final Object REMOVE_FROZEN = new Object() {
        @Override
        public String toString() {
            return "<REMOVE_FROZEN>";
        }
    };
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;

    public static final AtomicLongFieldUpdater<QueueCore> stateUpdater = AtomicLongFieldUpdater.newUpdater(QueueCore.class, "state");
    private static final AtomicReferenceFieldUpdater<QueueCore, QueueCore> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(QueueCore.class, QueueCore.class, "nextCore");

    private final int capacity;
    private final boolean singleConsumer;
    private final int mask;
    private final AtomicReferenceArray<Object> array;
    private volatile long state;
    private volatile QueueCore nextCore;

    private static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }

    public QueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray<>(capacity);
        // The capacity must be a power of two no larger than 2^30, so that mask is all ones. For
        // example, 8 gives mask 7 and 8 & 7 == 0, while 6 gives 6 & 5 == 4 and fails.
        if (mask > MAX_CAPACITY_MASK || (capacity & mask) != 0) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private static int head(long state) {
        return (int) (state & HEAD_MASK);
    }

    private static int tail(long state) {
        return (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
    }

    private static long updateHead(long state, int newHead) {
        return (state & ~HEAD_MASK) | newHead;
    }

    private static long updateTail(long state, int newTail) {
        return (state & ~TAIL_MASK) | (((long) newTail) << TAIL_SHIFT);
    }

    /** True once closed (or already closed); false when frozen, so the caller moves to next(). */
    public boolean close() {
        while (true) {
            long s = state;
            if ((s & CLOSED_MASK) != 0L) {
                return true;
            }
            if ((s & FROZEN_MASK) != 0L) {
                return false;
            }
            if (stateUpdater.compareAndSet(this, s, s | CLOSED_MASK)) {
                return true;
            }
        }
    }

    /** ADD_SUCCESS, ADD_FROZEN (use next()) or ADD_CLOSED. */
    public int addLast(Object element) {
        while (true) {
            long s = state;
            if ((s & (FROZEN_MASK | CLOSED_MASK)) != 0L) {
                return (s & CLOSED_MASK) != 0L ? ADD_CLOSED : ADD_FROZEN;
            }
            int head = head(s);
            int tail = tail(s);
            // Two slots stay free. With capacity 8, head 0 and tail 6 (six elements), (6+2)&7 ==
            // 0, so adding a seventh element reports ADD_FROZEN and the queue grows instead.
            if (((tail + 2) & mask) == (head & mask)) {
                return ADD_FROZEN;
            }
            // With several consumers, a non-null slot at tail means a consumer has moved head past
            // it but not yet cleared it. A large segment that is at most half full retries;
            // otherwise the add reports ADD_FROZEN.
            if (!singleConsumer && array.get(tail & mask) != null) {
                if (capacity < MIN_ADD_SPIN_CAPACITY || ((tail - head) & MAX_CAPACITY_MASK) > (capacity >> 1)) {
                    return ADD_FROZEN;
                }
                continue;
            }
            // Indices wrap at 2^30 rather than at the capacity, so they stay meaningful in a
            // doubled copy, where index & next.mask picks the slot.
            int newTail = (tail + 1) & MAX_CAPACITY_MASK;
            if (stateUpdater.compareAndSet(this, s, updateTail(s, newTail))) {
                array.set(tail & mask, element);
                QueueCore cur = this;
                // The element is written only after the tail CAS. If next() froze the segment in
                // between, the copy may hold a Placeholder for this index, so the element is also
                // written into each successor until one lacks that Placeholder.
                while ((cur.state & FROZEN_MASK) != 0L) {
                    cur = cur.next().fillPlaceholder(tail, element);
                    if (cur == null) {
                        break;
                    }
                }
                return ADD_SUCCESS;
            }
        }
    }

    private QueueCore fillPlaceholder(int index, Object element) {
        Object old = array.get(index & mask);
        // Only a Placeholder made for this exact index is replaced; returning null ends the walk
        // through successors in addLast.
        if (old instanceof Placeholder && ((Placeholder) old).index == index) {
            array.set(index & mask, element);
            return this;
        }
        return null;
    }

    /** The first element, null when empty, or REMOVE_FROZEN when this segment is frozen. */
    public Object removeFirstOrNull() {
        while (true) {
            long s = state;
            if ((s & FROZEN_MASK) != 0L) {
                return REMOVE_FROZEN;
            }
            int head = head(s);
            int tail = tail(s);
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = array.get(head & mask);
            // A null at head means the slot is reserved but not yet written. A single consumer
            // reports the queue as empty, and several consumers spin until the element appears.
            if (element == null) {
                if (singleConsumer) {
                    return null;
                }
                continue;
            }
            // A Placeholder means this index's writer has not reached this copy yet, so the queue
            // reports empty for now.
            if (element instanceof Placeholder) {
                return null;
            }
            int newHead = (head + 1) & MAX_CAPACITY_MASK;
            if (stateUpdater.compareAndSet(this, s, updateHead(s, newHead))) {
                // The slot is cleared only after head moves, which is why producers with several
                // consumers can find it still filled.
                array.set(head & mask, null);
                return element;
            }
            // With several consumers, a failed CAS restarts the loop. A single consumer owns head,
            // so a failed CAS means only that tail or a flag changed. In that case removeSlowPath
            // keeps moving head, following next() whenever the segment is frozen, until a CAS
            // succeeds.
            if (!singleConsumer) {
                continue;
            }
            QueueCore cur = this;
            while (true) {
                cur = cur.removeSlowPath(head, newHead);
                if (cur == null) {
                    return element;
                }
            }
        }
    }

    private QueueCore removeSlowPath(int oldHead, int newHead) {
        while (true) {
            long s = state;
            int head = head(s);
            if ((s & FROZEN_MASK) != 0L) {
                return next();
            }
            if (stateUpdater.compareAndSet(this, s, updateHead(s, newHead))) {
                // Clears the slot the element was read from, in whichever segment finally accepted
                // the new head.
                array.set(head & mask, null);
                return null;
            }
        }
    }

    /** Freezes this segment and returns its (shared) successor holding a copy of the elements. */
    public QueueCore next() {
        long s;
        while (true) {
            s = state;
            // The segment is frozen at most once; later callers go straight to reading nextCore.
            if ((s & FROZEN_MASK) != 0L) {
                break;
            }
            long frozen = s | FROZEN_MASK;
            if (stateUpdater.compareAndSet(this, s, frozen)) {
                s = frozen;
                break;
            }
        }
        while (true) {
            QueueCore next = nextCore;
            if (next != null) {
                return next;
            }
            // Racing callers may each build a copy, but only the first CAS publishes one, so every
            // caller returns the same successor.
            nextUpdater.compareAndSet(this, null, allocateNextCopy(s));
        }
    }

    private QueueCore allocateNextCopy(long s) {
        QueueCore next = new QueueCore(capacity * 2, singleConsumer);
        int head = head(s);
        int tail = tail(s);
        // The copy keeps the same absolute indices. For example, capacity 8 with head 6 and tail
        // 10 moves indices 6 to 9 from slots 6,7,0,1 to slots 6 to 9 of the 16-slot copy. A null
        // slot (reserved but not yet written) becomes a Placeholder for its index.
        for (int index = head; (index & mask) != (tail & mask); index++) {
            Object value = array.get(index & mask);
            next.array.set(index & next.mask, value != null ? value : new Placeholder(index));
        }
        // The copy keeps head, tail and the closed bit but drops the frozen bit, so it takes adds
        // at once.
        next.state = s & ~FROZEN_MASK;
        return next;
    }
}
