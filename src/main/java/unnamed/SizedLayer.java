package unnamed;

import kotlin.jvm.functions.Function0;

/** A layer sized from the drawn size shifted by an offset (packed IntSize/IntOffset longs); onResize runs after each resize. */
public final class SizedLayer {
    public static int flags;

    public long size;
    public final Function0 onResize;

    public SizedLayer(Function0 onResize) {
        this.onResize = onResize;
    }

    public void updateSize(long size) {
        this.size = size;
    }

    /** IntSize(width + x, height + y) for a packed size and a packed offset. */
    public static long offsetBy(long size, long offset) {
        int width = (int) (size >> 32) + (int) (offset >> 32);
        int height = (int) size + (int) offset;
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
