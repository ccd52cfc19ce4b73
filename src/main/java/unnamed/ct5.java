package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public abstract class ct5 {

    public int width;
    public int height;
    public long size;
    /**
     * Bounds start at PlacementDefaults.DEFAULT_BOUNDS and the offset starts at zero.
     */
    public long tint = PlacementDefaults.DEFAULT_BOUNDS;
    public long offset = 0;

    public int getWidthPx() {
        return (int) (size >> 32);
    }

    public int getHeightPx() {
        return (int) (size & 0xFFFFFFFFL);
    }

    public ct5() {
        size = (0L & 0xFFFFFFFFL) | (0L << 32);
    }

    public abstract int getAlignment(AlignmentLine line);

    public void draw(long position, float zIndex, GraphicsLayer layer) {
        drawContent(position, zIndex, null);
    }

    public abstract void drawContent(long position, float zIndex, Function1 function1);

    // clamps the packed size into the bounds and centers it
    public final void updateOffset() {
        this.width = MathUtils.clamp((int) (this.size >> 32), SizeBounds.minWidth(this.tint), SizeBounds.maxWidth(this.tint));
        this.height = MathUtils.clamp((int) (this.size & 0xFFFFFFFFL), SizeBounds.minHeight(this.tint), SizeBounds.maxHeight(this.tint));
        // Example: width 100 clamped to a maximum of 80 gives an x offset of (80 - 100) / 2 = -10.
        // Division truncates toward zero. X is packed in the high 32 bits, y in the low 32 bits.
        this.offset = (((long) ((this.width - (int) (this.size >> 32)) / 2)) << 32) | (((this.height - (int) (this.size & 0xFFFFFFFFL)) / 2) & 0xFFFFFFFFL);
    }

    public final void setSize(long size) {
        // The offset is recomputed only when the value actually changes.
        if (!LongValue.valuesEqual(this.size, size)) {
            this.size = size;
            updateOffset();
        }
    }

    public final void setTint(long bounds) {
        if (!SizeBounds.areEqual(this.tint, bounds)) {
            this.tint = bounds;
            updateOffset();
        }
    }

    public Object getExtra() {
        return null;
    }
}
