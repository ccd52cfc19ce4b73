/*
 * Tidies highlight rectangles stored as float[]{left, top, right, bottom}. fillGaps drops
 * near-duplicates and then stretches each rectangle to touch the next one when only a small gap
 * separates them. mergeLines joins consecutive rectangles that continue a row or a column into one
 * bounding box. Both methods return new arrays and leave the input rectangles untouched.
 */
package com.artifex.mupdfdemo;

import java.util.ArrayList;
import java.util.List;

public final class HighlightGapFiller {

    /**
     * Thresholds are fractions of the smaller rectangle's width or height, so the behaviour does
     * not depend on page scale.
     */
    private static final float DUPLICATE_OVERLAP_RATIO = 0.7f;
    private static final float MAX_GAP_RATIO = 0.5f;
    private static final float MAX_MERGE_GAP_RATIO = 1.0f;
    private static final float MIN_CROSS_OVERLAP_RATIO = 0.5f;

    private static final int RUN_HORIZONTAL = 1;
    private static final int RUN_UNKNOWN = 0;
    private static final int RUN_VERTICAL = 2;

    private HighlightGapFiller() {}

    /**
     * The first of any overlapping group wins and later near-duplicates are skipped. Gap closing
     * then looks only at list neighbours, so input order matters.
     */
    public static List<float[]> fillGaps(List<float[]> quads) {
        List<float[]> unique = new ArrayList<>(quads.size());
        for (float[] rect : quads) {
            if (isDuplicateOfAny(rect, unique)) {
                continue;
            }
            // Copied because the gap pass below edits rectangles in place.
            unique.add(new float[]{rect[0], rect[1], rect[2], rect[3]});
        }
        // Only right or bottom edges move, and a rectangle that has grown is then compared as the
        // current one against its own next neighbour.
        for (int i = 0; i + 1 < unique.size(); i++) {
            float[] cur = unique.get(i);
            float[] next = unique.get(i + 1);
            float minHeight = Math.min(cur[3] - cur[1], next[3] - next[1]);
            float minWidth = Math.min(cur[2] - cur[0], next[2] - next[0]);
            if (minHeight <= 0f || minWidth <= 0f) continue;
            float overlapX = Math.min(cur[2], next[2]) - Math.max(cur[0], next[0]);
            float overlapY = Math.min(cur[3], next[3]) - Math.max(cur[1], next[1]);
            float gapY = next[1] - cur[3];
            float gapX = next[0] - cur[2];
            // Close a small gap to the following rect, vertically first, else horizontally.
            if (overlapX >= minWidth * MIN_CROSS_OVERLAP_RATIO && gapY > 0f && gapY < minHeight * MAX_GAP_RATIO) {
                // Example: current rectangle spans top 0 to bottom 10, next spans 14 to 24 at the
                // same x. The gap of 4 is under half of 10, so the current bottom moves to 14.
                cur[3] = next[1];
            } else if (overlapY >= minHeight * MIN_CROSS_OVERLAP_RATIO && gapX > 0f
                    && gapX < minWidth * MAX_GAP_RATIO) {
                cur[2] = next[0];
            }
        }
        return unique;
    }

    /**
     * A duplicate is one that overlaps an already kept rectangle by at least 70% of the smaller of
     * the two areas.
     */
    private static boolean isDuplicateOfAny(float[] rect, List<float[]> others) {
        float area = (rect[3] - rect[1]) * (rect[2] - rect[0]);
        // A rectangle with zero or negative area is never treated as a duplicate, so it is always
        // kept.
        if (area <= 0f) return false;
        for (float[] other : others) {
            float overlapX = Math.min(rect[2], other[2]) - Math.max(rect[0], other[0]);
            float overlapY = Math.min(rect[3], other[3]) - Math.max(rect[1], other[1]);
            if (overlapX <= 0f || overlapY <= 0f) continue;
            float otherArea = (other[3] - other[1]) * (other[2] - other[0]);
            if (overlapX * overlapY >= Math.min(area, otherArea) * DUPLICATE_OVERLAP_RATIO) {
                return true;
            }
        }
        return false;
    }

    /**
     * Greedy single pass: each rectangle either grows the open run or starts a new run when
     * continuation returns RUN_UNKNOWN.
     */
    public static List<float[]> mergeLines(List<float[]> quads) {
        List<float[]> merged = new ArrayList<>();
        float[] open = null;
        int runOrientation = RUN_UNKNOWN;
        for (float[] rect : quads) {
            // The first rectangle, or one that breaks the run, resets the orientation so the next
            // run may go either way.
            runOrientation = open == null ? RUN_UNKNOWN : continuation(open, rect, runOrientation);
            if (runOrientation == RUN_UNKNOWN) {
                open = new float[]{rect[0], rect[1], rect[2], rect[3]};
                merged.add(open);
                continue;
            }
            // The open array is already in merged, so widening it here updates the output
            // directly.
            open[0] = Math.min(open[0], rect[0]);
            open[1] = Math.min(open[1], rect[1]);
            open[2] = Math.max(open[2], rect[2]);
            open[3] = Math.max(open[3], rect[3]);
        }
        return merged;
    }

    /**
     * Compares the run's current union with the next rectangle, so minWidth and minHeight can grow
     * as the run grows. Example: open 0-10 by 0-10 and next 15-25 by 0-10 give a vertical overlap
     * of 10 and a gap of 5, which is within 10, so the result is horizontal.
     */
    private static int continuation(float[] a, float[] b, int runOrientation) {
        float minHeight = Math.min(a[3] - a[1], b[3] - b[1]);
        float minWidth = Math.min(a[2] - a[0], b[2] - b[0]);
        if (minHeight <= 0f || minWidth <= 0f) return RUN_UNKNOWN;
        // Once a run is vertical it cannot turn horizontal, and a horizontal run cannot turn
        // vertical; an unknown run tries the row check first.
        if (runOrientation != RUN_VERTICAL) {
            float overlapY = Math.min(a[3], b[3]) - Math.max(a[1], b[1]);
            float gapX = b[0] - a[2];
            // Allows overlap up to half the narrower width and a gap up to one full width.
            boolean sameRow = overlapY >= minHeight * MIN_CROSS_OVERLAP_RATIO && gapX > -minWidth * 0.5f
                    && gapX <= minWidth * MAX_MERGE_GAP_RATIO;
            if (sameRow) return RUN_HORIZONTAL;
        }
        if (runOrientation != RUN_HORIZONTAL) {
            float overlapX = Math.min(a[2], b[2]) - Math.max(a[0], b[0]);
            float gapY = b[1] - a[3];
            boolean sameColumn = overlapX >= minWidth * MIN_CROSS_OVERLAP_RATIO && gapY > -minHeight * 0.5f
                    && gapY <= minHeight * MAX_MERGE_GAP_RATIO;
            if (sameColumn) return RUN_VERTICAL;
        }
        return RUN_UNKNOWN;
    }
}
