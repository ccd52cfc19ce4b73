package unnamed;

import okio.Segment;

/** Takes back a segment detached from a buffer. Segments are not pooled, so this keeps none. */
public final class SegmentRecycler {
    private SegmentRecycler() {
    }

    public static void recycle(Segment segment) {
        segment.next = null;
    }
}
