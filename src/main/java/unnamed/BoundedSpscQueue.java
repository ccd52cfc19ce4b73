/*
 * Fixed-size queue for exactly one producer thread and one consumer thread, backed by a
 * power-of-two array. Each side advances only its own AtomicLong index. A null slot is free and a
 * non-null slot is filled, so offer and poll coordinate only through the array contents, with no
 * locks. offer writes the element before publishing the next producer index. poll advances its
 * index and then clears the slot.
 */
package unnamed;

import io.reactivex.rxjava3.operators.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedSpscQueue extends AtomicReferenceArray<Object> implements SimplePlainQueue {
    private static final long serialVersionUID = -1296597691183856449L;
    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    /**
     * Read and written only by the producer in offer. Slots below this index are known to be free,
     * so offer skips the fullness check for them.
     */
    public long cachedConsumerIndex;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex;

    public BoundedSpscQueue(int capacity) {
        // Rounds capacity up to a power of two. For example, capacity 10 gives 32 -
        // numberOfLeadingZeros(9) = 32 - 28 = 4, so the array length is 16.
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        // With length 16 the mask is 15, so index & mask wraps index 17 to slot 1.
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // For example, capacity 10 gives a step of 2. Capacities of 16384 or more are capped at
        // the property value, 4096 by default.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        // Polls until a poll returns null and the two indexes match.
        do {
        } while (poll() != null || !isEmpty());
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        // null is refused because a null slot is what marks a free slot.
        if (obj == null) {
            ThrowHelper.throwNullPointer("Null is not a valid element");
            return false;
        }
        AtomicLong atomicLong = this.producerIndex;
        long index = atomicLong.get();
        int mask = this.mask;
        int offset = mask & ((int) index);
        // Once the cached limit is reached, offer probes the slot lookAheadStep ahead. The
        // consumer empties slots in order, so a free slot there means the slots before it are free
        // too. With length 16, step 4 and index 0, offer finds slot 4 empty and caches 4, so
        // indexes 1 to 3 skip the check. If the probe fails, offer only checks the current slot
        // and returns false when it is occupied.
        if (index >= this.cachedConsumerIndex) {
            long lookAhead = this.lookAheadStep + index;
            if (get(((int) lookAhead) & mask) == null) {
                this.cachedConsumerIndex = lookAhead;
            } else if (get(offset) != null) {
                return false;
            }
        }
        // The element is stored before the index moves, so a consumer never sees an advanced index
        // with an empty slot.
        lazySet(offset, obj);
        atomicLong.lazySet(index + 1);
        return true;
    }

    @Override
    public final Object poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long index = atomicLong.get();
        int offset = this.mask & ((int) index);
        Object obj = get(offset);
        // An empty slot means the producer has not yet published this index, so poll reports that
        // there is nothing to take.
        if (obj == null) {
            return null;
        }
        atomicLong.lazySet(index + 1);
        lazySet(offset, null);
        return obj;
    }

    /** Offers both elements in turn; the second is offered only when the first fits. */
    @Override
    public final boolean offer(Object first, Object second) {
        return offer(first) && offer(second);
    }
}
