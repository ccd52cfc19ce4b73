/*
 * Measure result for a scrolling list of runs that also forwards the MenuController methods to a
 * wrapped measurer. withOffset tries to scroll by a small delta without measuring again: it checks
 * that every limit still holds, then shifts the offsets of the runs and of their placement
 * animations in place, and returns a new result built on the same runs list. The runs list and its
 * elements are therefore state shared by the old and new results. getPackedSize combines two
 * measurer values into one long.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.gestures.Orientation;

public final class ScrollMeasureResult implements MenuController {
    public final Placeable line;
    public final int startOffset;
    public final boolean isFinal;
    public final boolean isLtr;
    public final float width;
    public final float spacing;
    public final MenuController measurer;
    public final ScopeHandle density;
    public final DensityScale layoutDirection;
    public final long packedSize;
    /**
     * Declared as Object but always holds the List given to the constructor; every use casts it
     * back.
     */
    public final Object runs;
    public final int firstBaseline;
    public final int lastBaseline;
    public final int maxLines;
    public final Orientation constraints;
    public final int firstLine;
    public final int lastLine;

    @Override
    public final Map getMap() {
        // Each of the five MenuController methods only forwards to measurer.
        return this.measurer.getMap();
    }

    @Override
    public final void reset() {
        this.measurer.reset();
    }

    @Override
    public final int getIconRes() {
        return this.measurer.getIconRes();
    }

    @Override
    public final int getDescriptionRes() {
        return this.measurer.getDescriptionRes();
    }

    @Override
    public final Function1 getOnClick() {
        return this.measurer.getOnClick();
    }

    public ScrollMeasureResult(Placeable line, int startOffset, boolean isLtr, float width, MenuController measurer, float spacing, boolean isFinal, ScopeHandle density, DensityScale layoutDirection, long packedSize, List runs, int firstBaseline, int lastBaseline, int maxLines, Orientation constraints, int firstLine, int lastLine) {
        this.line = line;
        this.startOffset = startOffset;
        this.isLtr = isLtr;
        this.width = width;
        this.measurer = measurer;
        this.spacing = spacing;
        this.isFinal = isFinal;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.packedSize = packedSize;
        this.runs = runs;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
        this.maxLines = maxLines;
        this.constraints = constraints;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
    }

    // Moves every visible item by delta without a new measure pass; returns null when that is not possible.
    public final ScrollMeasureResult withOffset(int delta, boolean shiftSpans) {
        // A null result tells the caller the shift is not possible; the checks run in this order:
        // not final, runs non-empty, line present, new offset in range, end runs scrollable,
        // enough margin.
        if (!this.isFinal) {
            Object runs = this.runs;
            if (!((List) runs).isEmpty()) {
                Placeable line = this.line;
                if (line != null) {
                    int lineSize = line.sizeWithSpacing;
                    // The start offset moves opposite to delta and must stay within [0, line
                    // size): start 5, size 8 and delta 3 give 2, which is kept; delta 6 gives -1,
                    // which is rejected.
                    int newStartOffset = this.startOffset - delta;
                    if (newStartOffset >= 0 && newStartOffset < lineSize) {
                        Placeable first = (Placeable) ListUtils.first((List) runs);
                        Placeable last = (Placeable) ListUtils.last((List) runs);
                        // A run marked nonScrollable at either end rules out the shortcut.
                        if (!first.nonScrollable && !last.nonScrollable) {
                            int firstOffset = first.offset;
                            int lastBaseline = this.lastBaseline;
                            int firstBaseline = this.firstBaseline;
                            // For delta >= 0 both end runs need more than delta between their
                            // offset and their baseline: first baseline 10, first offset 4, last
                            // baseline 100, last offset 90 give min(6, 10) = 6, so delta 3 passes
                            // and delta 6 fails. For negative delta the room is measured from each
                            // run's far edge, offset plus sizeWithSpacing, past its baseline, and
                            // must exceed -delta. Delta 0 needs a margin of at least 1.
                            if (delta < 0
                                    ? Math.min(firstOffset + first.sizeWithSpacing - firstBaseline, last.offset + last.sizeWithSpacing - lastBaseline) > -delta
                                    : Math.min(firstBaseline - firstOffset, lastBaseline - last.offset) > delta) {
                                int size = ((Collection) runs).size();
                                for (int index = 0; index < size; index++) {
                                    Placeable run = (Placeable) ((List) runs).get(index);
                                    int[] offsets = run.placeableOffsets;
                                    // Non-scrollable runs inside the list keep their positions.
                                    if (!run.nonScrollable) {
                                        // Runs are changed in place, so this result sees the shift
                                        // as well.
                                        run.offset += delta;
                                        int length = offsets.length;
                                        for (int coord = 0; coord < length; coord++) {
                                            // offsets holds pairs, and only the first of each pair
                                            // (even index) moves, or only the second (odd index) for
                                            // a vertical list. For example, horizontally [5,7,9,3] with
                                            // delta 2 becomes [7,7,11,3].
                                            if (((coord & 1) == 0) != (this.constraints == Orientation.Vertical)) {
                                                offsets[coord] += delta;
                                            }
                                        }
                                        // Only with shiftSpans are placement animations moved too,
                                        // one per placeable slot, looked up through the tracker by
                                        // the run's key; slots without info or animation are
                                        // skipped.
                                        if (shiftSpans) {
                                            int placeableCount = run.placeables.size();
                                            for (int slot = 0; slot < placeableCount; slot++) {
                                                ItemAnimationTracker tracker = run.animator;
                                                Object key = run.key;
                                                ItemAnimationInfo info = (ItemAnimationInfo) tracker.keyToInfo.get(key);
                                                PlacementAnimation animation = info != null ? info.animations[slot] : null;
                                                if (animation != null) {
                                                    long packed = animation.rawOffset;
                                                    // rawOffset packs two ints. delta is added to the
                                                    // high 32 bits (the low 32 bits for a vertical list)
                                                    // while the other half is kept as it was. For
                                                    // example, horizontally high 10 and low 3 with
                                                    // delta 5 give high 15 and low 3. The addition wraps
                                                    // on int overflow.
                                                    animation.rawOffset = this.constraints == Orientation.Vertical
                                                            ? (packed & 0xffffffff00000000L) | ((int) packed + delta) & 0xffffffffL
                                                            : (int) (packed & 0xffffffffL) & 0xffffffffL
                                                            | (long) ((int) (packed >> 32) + delta) << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The new result reuses every field except startOffset, the value
                                // stored as width, which becomes delta, and isLtr, which turns
                                // true for a positive delta and otherwise keeps its old value.
                                return new ScrollMeasureResult(this.line, newStartOffset, this.isLtr || delta > 0, delta, this.measurer, this.spacing, this.isFinal, this.density, this.layoutDirection, this.packedSize, (List) runs, this.firstBaseline, this.lastBaseline, this.maxLines, this.constraints, this.firstLine, this.lastLine);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        MenuController measurer = this.measurer;
        // The description id goes in the high 32 bits and the icon id in the low 32; the mask
        // stops a negative icon id from filling the high half, so 1 and -1 give
        // 0x00000001FFFFFFFF.
        return (long) measurer.getDescriptionRes() << 32 | measurer.getIconRes() & 0xffffffffL;
    }
}
