/*
 * One segment of a kotlinx.coroutines linked segment list used by a semaphore, holding
 * SemaphoreConstants.SEGMENT_SIZE slots in an atomic array. Cancelling the waiter in a slot marks
 * that slot and reports it to the base Segment as cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment {
    /**
     * Holds the state of each slot in its own atomic cell, indexed the same way as the index
     * onCancellation receives.
     */
    public final AtomicReferenceArray j = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, (Segment)prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext cancellationHandler) {
        // The slot is marked CANCELLED before onSlotCleaned runs, so by the time the base Segment
        // counts it as cleaned, the slot already holds the marker.
        this.j.set(index, (Object)SemaphoreConstants.CANCELLED);
        this.onSlotCleaned();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("SemaphoreSegment[id=").append(this.id).append(", hashCode=").append(hashCode()).append(']').toString();
    }
}
