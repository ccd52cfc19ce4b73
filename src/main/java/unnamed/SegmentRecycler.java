package unnamed;

/** Takes back a segment detached from a buffer. Segments are not pooled, so this keeps none. */
public final class SegmentRecycler {
    private SegmentRecycler() {
    }

    public static void recycle(BufferSegment segment) {
        segment.next = null;
    }
}
