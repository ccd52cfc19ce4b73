/*
 * Lets code read and write an okio Buffer's segment arrays in place. seek points the cursor at the
 * segment holding a byte offset and exposes that segment's array through a start/end window.
 * resize grows or trims the buffer and repositions the cursor, and close detaches it. The fields
 * are public and have no constructor: buffer and readWrite must be assigned before use, and each
 * method first reports an illegal state when buffer is null.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;

public final class BufferCursor implements Closeable {
    /**
     * data is the current segment's backing array, start..end is the window of valid bytes in it,
     * and position is the buffer offset of data[start]. All four are null or -1 while the cursor
     * sits on no segment, as after seek(-1), seek(size), close or a shrink.
     */
    public byte[] data;
    public Buffer buffer;
    public Segment segment;
    public long position = -1;
    public int start = -1;
    public int end = -1;
    /**
     * When set, resize is allowed and seek replaces shared segments with private copies before
     * exposing them.
     */
    public boolean readWrite;

    /**
     * Changes the size of the buffer. When the buffer grows, the cursor is moved to the start of the
     * added space. When the buffer shrinks, the cursor is reset to the new end.
     *
     * @param newSize the new buffer size.
     */
    public final void resize(long newSize) {
        Buffer buffer = this.buffer;
        if (buffer == null) {
            LogConsumerFunction.throwIllegalState("not attached to a buffer");
            return;
        } else if (!this.readWrite) {
            LogConsumerFunction.throwIllegalState("resizeBuffer() only permitted for read/write buffers");
            return;
        } else {
            long oldSize = buffer.size();
            if (newSize <= oldSize) {
                if (newSize < 0) {
                    LogConsumerFunction.throwIllegalArgument(MiscUtils.concatWithLong("newSize < 0: ", newSize));
                    return;
                }
                // Trims from the tail backwards: whole tail segments are popped and returned to
                // the pool, and the last one is cut by lowering its limit. Example: 10000 bytes
                // held as 8192 + 1808 with newSize 1000: the 1808-byte tail goes, leaving 7192 to
                // remove, and the first segment's limit drops by 7192 so it holds 1000 bytes.
                long toRemove = oldSize - newSize;
                while (true) {
                    if (toRemove <= 0) {
                        break;
                    }
                    Segment head = buffer.head;
                    head.getClass();
                    Segment tail = head.prev;
                    tail.getClass();
                    int limit = tail.limit;
                    int pos = tail.pos;
                    long tailSize = limit - pos;
                    if (tailSize > toRemove) {
                        tail.limit = limit - ((int) toRemove);
                        break;
                    }
                    // pop unlinks the tail from the ring and returns its successor, the head, or
                    // null when it was the only segment, which leaves the buffer with no segments.
                    buffer.head = tail.pop();
                    SegmentPool.recycle(tail);
                    toRemove -= tailSize;
                }
                this.segment = null;
                this.position = newSize;
                this.data = null;
                this.start = -1;
                this.end = -1;
            } else if (newSize > oldSize) {
                long toAdd = newSize - oldSize;
                boolean first = true;
                while (toAdd > 0) {
                    Segment added = buffer.writableSegment$okio(1);
                    // Each pass fills the free space of the tail segment, at most 8192 bytes per
                    // segment. Example: oldSize 100 in one segment and newSize 20000 give counts
                    // of 8092, 8192 and 3616, and the cursor stays on the first segment with start
                    // 100 and end 8192.
                    int count = (int) Math.min(toAdd, 8192 - added.limit);
                    int newLimit = added.limit + count;
                    added.limit = newLimit;
                    toAdd -= count;
                    if (first) {
                        this.segment = added;
                        this.position = oldSize;
                        this.data = added.data;
                        this.start = newLimit - count;
                        this.end = newLimit;
                        first = false;
                    }
                }
            }
            // The loops above change segment limits directly, so the stored size is set here to
            // match in both directions.
            buffer.setSize$okio(newSize);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.buffer == null) {
            LogConsumerFunction.throwIllegalState("not attached to a buffer");
            return;
        }
        // Clearing buffer makes any later resize, seek or second close report an illegal state.
        this.buffer = null;
        this.segment = null;
        this.position = -1L;
        this.data = null;
        this.start = -1;
        this.end = -1;
    }

    /**
     * Moves the cursor to newPosition and returns the number of bytes from there to the end of its
     * segment, or -1 for -1 and size. Offsets outside -1..size throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int seek(long newPosition) {
        Buffer buffer = this.buffer;
        if (buffer == null) {
            LogConsumerFunction.throwIllegalState("not attached to a buffer");
            return 0;
        }
        long max = buffer.size();
        if (newPosition >= -1 && newPosition <= max) {
            if (newPosition == -1 || newPosition == max) {
                this.segment = null;
                this.position = newPosition;
                this.data = null;
                this.start = -1;
                this.end = -1;
                return -1;
            }
            // Start from the head, the tail or the current segment, whichever lies closest
            Segment tail = buffer.head;
            Segment target = this.segment;
            long min = 0;
            if (target != null) {
                // segmentOffset is the buffer offset of the current segment's first byte, worked
                // back from position and start.
                long segmentOffset = this.position - (this.start - target.pos);
                // A target before the current segment narrows the range to 0..segmentOffset, with
                // the head as forward start and the current segment as backward start. Otherwise
                // the range is segmentOffset..size, starting forward from the current segment and
                // backward from the head.
                if (segmentOffset > newPosition) {
                    Segment current = target;
                    target = tail;
                    tail = current;
                    max = segmentOffset;
                } else {
                    min = segmentOffset;
                }
            } else {
                target = tail;
            }
            // Walks forward from min when newPosition is nearer the lower end, else back from max;
            // stepping back from the head reaches its prev, the last segment, first. Example: two
            // segments of pos 0 and limit 8192, size 16384, no current segment, seek(10000): 6384
            // is not greater than 10000, so one step back lands on the second segment with min
            // 8192. start becomes 1808 and 6384 is returned.
            if (max - newPosition > newPosition - min) {
                while (true) {
                    target.getClass();
                    int limit = target.limit;
                    int pos = target.pos;
                    long nextOffset = min + (limit - pos);
                    if (newPosition < nextOffset) {
                        break;
                    }
                    target = target.next;
                    min = nextOffset;
                }
            } else {
                min = max;
                target = tail;
                while (min > newPosition) {
                    target.getClass();
                    target = target.prev;
                    target.getClass();
                    min -= target.limit - target.pos;
                }
            }
            if (this.readWrite) {
                target.getClass();
                // A shared segment is replaced by a private copy before it may be written
                if (target.shared) {
                    byte[] bytes = target.data;
                    Segment copy = new Segment(Arrays.copyOf(bytes, bytes.length), target.pos, target.limit, false, true);
                    if (buffer.head == target) {
                        buffer.head = copy;
                    }
                    // The copy is linked right after target and target is then unlinked, so the
                    // ring keeps its order. The copy is built unshared and as owner of its array.
                    target.push(copy);
                    Segment previous = copy.prev;
                    previous.getClass();
                    previous.pop();
                    target = copy;
                }
            }
            this.segment = target;
            this.position = newPosition;
            target.getClass();
            this.data = target.data;
            // The in-segment distance newPosition - min is added to pos to find the array index of
            // the byte.
            int newStart = target.pos + ((int) (newPosition - min));
            this.start = newStart;
            int newEnd = target.limit;
            this.end = newEnd;
            return newEnd - newStart;
        }
        throw new ArrayIndexOutOfBoundsException("offset=" + newPosition + " > size=" + buffer.size());
    }
}
