/*
 * Ranks two annotation positions within one page by reading order. Each position is reduced to
 * axis-aligned boxes, one per group of four quad points or else the single rect. The first box,
 * together with the boxes right after it that overlap it across the reading axis, forms a lane,
 * and the lane's midpoint is bucketed by LANE_GRID. Lanes are compared first, then the start of
 * the first box along the reading axis.
 */
package com.fenvotix.reader.markup;

import com.fenvotix.reader.bean.AnnotationDetail;

/**
 * Annotation rect order matches visual reading order (vertical axis vertical):
 * top-down, then right-to-left per column. Horizontal pages: top-down then left-to-right.
 */
public final class NoteReadingOrder {
    /** Bucket size for the cross-axis lane midpoint. */
    static final double LANE_GRID = 4;

    private NoteReadingOrder() {}

    public static int compare(AnnotationDetail o1, AnnotationDetail o2, boolean vertical) {
        float[] b1 = firstBox(o1);
        float[] b2 = firstBox(o2);
        if (b1 == null || b2 == null) {
            // Positions with no box sort after those that have one, because false orders before
            // true; two positions without boxes tie.
            return Boolean.compare(b1 == null, b2 == null);
        }

        long lane1 = lane(o1, b1, vertical);
        long lane2 = lane(o2, b2, vertical);
        if (lane1 != lane2) {
            // Vertical pages read their columns right to left, so a higher lane comes first;
            // horizontal pages read their rows top down.
            return vertical ? Long.compare(lane2, lane1) : Long.compare(lane1, lane2);
        }

        return Float.compare(along(b1, vertical), along(b2, vertical));
    }

    private static float[] firstBox(AnnotationDetail d) {
        if (boxCount(d) == 0) {
            return null;
        }

        return box(d, 0);
    }

    /**
     * The cross-axis span runs along x on vertical pages and along y on horizontal ones. Example,
     * horizontal: a first box from top 100 to bottom 120 and a next box from 110 to 130 overlap,
     * so the span becomes 100 to 130 with midpoint 115, and 115 / 4 floored gives lane 28.
     */
    public static long lane(AnnotationDetail d, float[] first, boolean vertical) {
        float cMin = crossMin(first, vertical);
        float cMax = crossMax(first, vertical);
        for (int i = 1, n = boxCount(d); i < n; i++) {
            float[] b = box(d, i);
            // Overlap is tested against the first box only, not against the growing span, and the
            // scan stops at the first box that misses it.
            if (crossMin(b, vertical) < crossMax(first, vertical)
                    && crossMax(b, vertical) > crossMin(first, vertical)) {
                cMin = Math.min(cMin, crossMin(b, vertical));
                cMax = Math.max(cMax, crossMax(b, vertical));
                continue;
            }

            break;
        }

        double mid = ((double) cMin + cMax) / 2;
        // Midpoints in the same 4-unit bucket, such as 113 and 115.5, give the same lane, so
        // slightly misaligned lines still tie and fall through to the comparison along the reading
        // axis.
        return (long) Math.floor(mid / LANE_GRID);
    }

    private static int boxCount(AnnotationDetail d) {
        if (d == null) {
            return 0;
        }

        if (hasQuads(d)) {
            // hasQuads requires a multiple of four, so this division leaves no remainder.
            return d.points.length / 4;
        }

        return d.rect != null ? 1 : 0;
    }

    /** One axis-aligned box per quad (4 points), else the union rect. */
    private static float[] box(AnnotationDetail d, int quad) {
        // Reached only when boxCount is positive, so without quads rect is non-null here.
        if (!hasQuads(d)) {
            AnnotationDetail.RectFSerilize r = d.rect;
            return new float[]{r.left, r.top, r.right, r.bottom};
        }
        int start = quad * 4;
        float lo = Float.MAX_VALUE, top = Float.MAX_VALUE;
        float hi = -Float.MAX_VALUE, bot = -Float.MAX_VALUE;
        for (int i = start; i < start + 4; i++) {
            AnnotationDetail.PointSerilize pt = d.points[i];
            lo = Math.min(lo, pt.x);
            top = Math.min(top, pt.y);
            hi = Math.max(hi, pt.x);
            bot = Math.max(bot, pt.y);
        }

        return new float[]{lo, top, hi, bot};
    }

    private static boolean hasQuads(AnnotationDetail d) {
        // A point array whose length is not a positive multiple of four is ignored, and rect is
        // used instead.
        return d.points != null && d.points.length > 0 && d.points.length % 4 == 0;
    }

    /** Primary reading axis (vertical: along v; horizontal: along h). */
    private static float along(float[] b, boolean vertical) {
        return vertical ? b[1] : b[0];
    }

    private static float crossMin(float[] b, boolean vertical) {
        return vertical ? b[0] : b[1];
    }

    private static float crossMax(float[] b, boolean vertical) {
        return vertical ? b[2] : b[3];
    }
}
