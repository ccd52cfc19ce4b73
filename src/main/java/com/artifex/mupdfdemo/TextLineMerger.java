/*
 * Groups a page's characters, already in output order, into lines and drops repeated glyphs.
 * mergeIndices filters duplicates and decides continuity once per input row, and merge rebuilds
 * TextChar rows from the [row, col] pairs it returns, reusing the same TextChar objects.
 */
package com.artifex.mupdfdemo;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelSetReader;

/**
 * 将一页内按输出顺序排列的字符框按方向连续性合并为行。
 *
 * <p>原理：对横排 / 竖排字符框按轴向重叠与接近程度保持为同一行。
 */
public final class TextLineMerger {

    // 相邻字框间距的容差比例
    private static final float MAX_GAP_RATIO = 0.5f;

    // 判定同行需要的最小交叠比
    private static final float MIN_CROSS_OVERLAP_RATIO = 0.5f;

    // 重复字过滤：与已保留框的重叠面积占较小框面积的比例阈值
    private static final float DUPLICATE_OVERLAP_RATIO = 0.7f;

    private TextLineMerger() {}

    /**
     * Uses the smaller of the two widths w and heights h. For vertical text the horizontal overlap
     * must be at least w/2 and the gap from a's bottom to b's top strictly between -h/2 and h/2;
     * horizontal text swaps the axes. With a=[0,0,10,10] and b=[1,12,11,22] the overlap is 9 and
     * the gap 2, so b continues; a top of 16 gives gap 6 and a new line.
     */
    private static boolean continues(final float[] a, final float[] b, final boolean vertical) {
        final float w = Math.min(a[2] - a[0], b[2] - b[0]), h = Math.min(a[3] - a[1], b[3] - b[1]);
        if (w <= 0 || h <= 0) return false;
        if (vertical) {
            final float cross = Math.min(a[2], b[2]) - Math.max(a[0], b[0]);
            final float vg = b[1] - a[3];
            return cross >= w * MIN_CROSS_OVERLAP_RATIO && vg > -h * MAX_GAP_RATIO && vg < h * MAX_GAP_RATIO;
        } else {
            final float cross = Math.min(a[3], b[3]) - Math.max(a[1], b[1]);
            final float hg = b[0] - a[2];
            return cross >= h * MIN_CROSS_OVERLAP_RATIO && hg > -w * MAX_GAP_RATIO && hg < w * MAX_GAP_RATIO;
        }
    }

    /** 判断当前框是否为重复字：已保留框中有相同文本且大面积重叠 */
    private static boolean isDuplicate(final float[] box, final String text,
            final List<float[]> kept, final List<String> keptTexts) {
        // Only kept boxes with identical text count, and the intersection must cover at least 70%
        // of the smaller box; [0,0,10,10] against a kept [2,0,12,10] intersects 8 by 10, and 80 ≥
        // 70 marks it a duplicate.
        final float w = box[2] - box[0], h = box[3] - box[1];
        final float selfArea = w * h;
        if (selfArea <= 0) return false;
        for (int k = 0; k < kept.size(); k++) {
            if (!keptTexts.get(k).equals(text)) continue;
            final float[] other = kept.get(k);
            final float ix = Math.min(box[2], other[2]) - Math.max(box[0], other[0]);
            final float iy = Math.min(box[3], other[3]) - Math.max(box[1], other[1]);
            if (ix <= 0 || iy <= 0) continue;
            if (ix * iy >= Math.min(selfArea, (other[3] - other[1]) * (other[2] - other[0])) * DUPLICATE_OVERLAP_RATIO) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对输入字符框执行重复过滤并连续分组。
     * 返回的每组为一行，组内每项为 [row（原始行号）, col（原始列号）]
     */
    @SuppressWarnings("unchecked")
    public static List<List<int[]>> mergeIndices(final List<float[][]> boxRows,
            final List<String[]> textRows, final boolean vertical) {
        final List<List<int[]>> result = new java.util.ArrayList<>();
        final List<float[]> kept = new java.util.ArrayList<>();
        final List<String> keptTexts = new java.util.ArrayList<>();
        float[] prev = null;
        for (int r = 0; r < boxRows.size(); r++) {
            final float[][] row = boxRows.get(r);
            // Continuity is tested only at a row's first kept character; later kept characters of
            // that row join the same group, and a row made only of duplicates adds nothing.
            boolean start = true;
            for (int c = 0; c < row.length; c++) {
                final float[] box = row[c];
                final String text = textRows.get(r)[c];
                if (isDuplicate(box, text, kept, keptTexts)) continue;
                kept.add(box);
                keptTexts.add(text);
                if (start) {
                    // prev is null only before the first kept character, so a group exists before
                    // the first append.
                    if (prev == null || !continues(prev, box, vertical)) result.add(new java.util.ArrayList<>());
                    start = false;
                }
                ((List<int[]>) ParcelSetReader.last(1, result)).add(new int[]{ r, c });
                prev = box;
            }
        }
        return result;
    }

    /** 将字符矩阵 tcs 按方向连续性合并并过滤重复，与 mergeIndices 共用同一策略 */
    public static TextChar[][] merge(final TextChar[][] tcs, final boolean vertical) {
        if (tcs == null) return null;
        final List<float[][]> boxRows = new java.util.ArrayList<>(tcs.length);
        final List<String[]> textRows = new java.util.ArrayList<>(tcs.length);
        for (TextChar[] row : tcs) {
            float[][] boxRow = new float[row.length][];
            String[] textRow = new String[row.length];
            for (int i = 0; i < row.length; i++) {
                // Each TextChar is read as a RectF for its box; rows must be non-null because
                // row.length is read.
                final RectF r = row[i];
                boxRow[i] = new float[]{ r.left, r.top, r.right, r.bottom };
                textRow[i] = row[i].text;
            }
            boxRows.add(boxRow);
            textRows.add(textRow);
        }
        List<List<int[]>> groups = mergeIndices(boxRows, textRows, vertical);
        TextChar[][] result = new TextChar[groups.size()][];
        for (int i = 0; i < groups.size(); i++) {
            List<int[]> group = groups.get(i);
            result[i] = new TextChar[group.size()];
            for (int j = 0; j < group.size(); j++) {
                result[i][j] = tcs[group.get(j)[0]][group.get(j)[1]];
            }
        }
        return result;
    }
}
