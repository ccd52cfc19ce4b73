/*
 * Sorts Integer line indices by the cross-axis center of the LineBox at each index in lines, with
 * axis serving as the reading mode. assignColumns uses it to order lines before grouping them into
 * columns.
 */
package com.fenvotix.ui.pdf.reader.reflow;

import java.util.Comparator;
import java.util.List;

/**
 * 以行號所指 LineBox 的列中點比較兩個行號。
 */
public final class LineIndexComparator implements Comparator {
    public final List lines;
    public final int axis;

    public LineIndexComparator(int axis, List lines) {
        this.lines = lines;
        this.axis = axis;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer idx1 = (Integer) first;
        Integer idx2 = (Integer) second;
        return ReflowReadingOrder.compareCrossCenter(lines, axis, idx1, idx2);
    }

}
