/*
 * Stores one block of channel cells for a segment list, keeping each cell's element and state side
 * by side in a single atomic array. Cells are read and changed through index helpers that map cell
 * i to array slots 2i and 2i+1. When a waiting cell is cancelled, onCancellation moves it to a
 * resolved marker, drops its element and reports the cleared slot; for front-half indexes it also
 * gives the channel callback the cell's global position.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class ChannelSegment extends Segment {
    public final ChangeCallback channel;
    /**
     * Holds twice SEGMENT_SIZE entries: even index 2i holds cell i's element and odd index 2i+1
     * holds its state.
     */
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment prev, ChangeCallback channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.states = new AtomicReferenceArray(ClosedMarker.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getNumberOfSlots() {
        return ClosedMarker.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int cellIndex, Throwable cause, CoroutineContext cancel) {
        // Indexes at or above SEGMENT_SIZE name the back half and are folded back, e.g.
        // SEGMENT_SIZE + 3 becomes cell 3 with isBack set.
        int segmentSize = ClosedMarker.SEGMENT_SIZE;
        boolean isBack;
        if (cellIndex >= segmentSize) {
            isBack = true;
        } else {
            isBack = false;
        }
        if (isBack) {
            cellIndex -= segmentSize;
        }
        int elementIndex = cellIndex * 2;
        this.states.get(elementIndex);
        // Loops until one state is handled; skipped markers are reread until the state changes.
        while (true) {
            Object obj = getState(cellIndex);
            boolean isWaiter = obj instanceof CellWaiter;
            ChangeCallback changeCallback = this.channel;
            if (!isWaiter && !(obj instanceof CellInterrupted)) {
                if (obj != ClosedMarker.RESOLVED_A && obj != ClosedMarker.RESOLVED_B) {
                    if (obj == ClosedMarker.SKIPPED_A || obj == ClosedMarker.SKIPPED_B) {
                        continue;
                    }
                    // Invalid markers end the call with nothing to do, and any state not matched
                    // above throws.
                    if (obj != ClosedMarker.INVALID_A && obj != ClosedMarker.INVALID_B && obj != ClosedMarker.INVALID_C) {
                        CrashReporter.throwIllegalStateWithValue(obj, "unexpected state: ");
                        return;
                    }
                } else {
                    // An already resolved cell only has its element dropped and is not reported as
                    // cleared.
                    setElement(cellIndex, null);
                    if (isBack) {
                        changeCallback.getClass();
                        return;
                    }
                }
            } else {
                // Only a successful swap from the observed state may clear the cell, and a lost
                // race rereads it; back-half cancellations store RESOLVED_A and front-half ones
                // RESOLVED_B.
                if (!casState(cellIndex, obj, isBack ? ClosedMarker.RESOLVED_A : ClosedMarker.RESOLVED_B)) {
                    continue;
                }
                setElement(cellIndex, null);
                onSlotCleared(cellIndex, !isBack);
                if (isBack) {
                    changeCallback.getClass();
                }
            }
            return;
        }
    }

    /**
     * Repeats while the slot still holds expected, so false means a different value was seen.
     */
    public final boolean casState(int index, Object expected, Object update) {
        int stateIndex = (index * 2) + 1;
        do {
            AtomicReferenceArray atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (this.states.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    public final void onSlotCleared(int index, boolean backwards) {
        if (backwards) {
            ChangeCallback changeCallback = this.channel;
            changeCallback.getClass();
            // Computes the cell's global index in long arithmetic, e.g. segment id 2 and index 5
            // give 2 * SEGMENT_SIZE + 5, with no int overflow for large ids.
            changeCallback.onSegmentReleased((((long) this.id) * ((long) ClosedMarker.SEGMENT_SIZE)) + ((long) index));
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object value) {
        this.states.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        this.states.set((index * 2) + 1, value);
    }
}
