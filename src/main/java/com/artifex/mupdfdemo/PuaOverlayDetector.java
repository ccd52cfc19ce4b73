/*
 * Finds private-use-area characters whose surrounding text matches an entry in PuaWordContext, and
 * produces a box and replacement string to draw over each. detect flattens the TextChar lines into
 * parallel box and text lists and hands them to detectIndices. detectIndices reads the visible
 * context around each PUA character, asks PuaWordContext for a match and computes a slot from the
 * neighbouring characters. It drops the match when another copy of the replacement or another PUA
 * character sits nearby, and writes accepted positions back into the same lists only after every
 * candidate is judged.
 */
package com.artifex.mupdfdemo;

import android.graphics.RectF;

import com.fenvotix.reader.PuaWordContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 检测 PUA（私人使用区）字符并生成叠绘信息。
 *
 * <p>本类只负责“检测 + 判断 + 提取叠绘信息”：结合 PuaWordContext 的前后文匹配，
 * 且附近没有同一替换字或其他 PUA 字时，才判定为 PUA 替换并生成叠绘。
 */
public final class PuaOverlayDetector {

    /**
     * Bounds on the gap between the two visible neighbours, as multiples of the earlier
     * neighbour's height or width; for a 10-unit neighbour the gap must be 6 to 20 units.
     */
    static final float MIN_SLOT_RATIO = 0.6f;
    static final float MAX_SLOT_RATIO = 2.0f;
    /**
     * Largest centre-to-centre distance, in page units, at which a box without area overlap still
     * counts as near in isNear.
     */
    static final float DONOR_CENTER_TOLERANCE = 4f;

    /**
     * U+FFFD, the Unicode replacement character; isVisible treats it like whitespace, so it never
     * enters context or neighbour lookup.
     */
    private static final int REPLACEMENT_CHAR = 0xFFFD;

    private PuaOverlayDetector() {}

    /** 一條 PUA 叠绘项：在 box 位置绘制 text（已由 PuaWordContext 查表） */
    public static final class Overlay {

        public final RectF box;
        public final String text;

        public Overlay(RectF box, String text) {
            this.box = box;
            this.text = text;
        }
    }

    /**
     * Euclidean distance between box centres; [0,0,10,10] and [3,0,13,10] have centres (5,5) and
     * (8,5), giving 3, which is within DONOR_CENTER_TOLERANCE.
     */
    private static float centerDistance(final float[] a, final float[] b) {
        final float ax = (a[0] + a[2]) / 2f;
        final float ay = (a[1] + a[3]) / 2f;
        final float bx = (b[0] + b[2]) / 2f;
        final float by = (b[1] + b[3]) / 2f;
        final float dx = ax - bx;
        final float dy = ay - by;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** 对整页 TextChar 矩阵检测并返回 PUA 叠绘项。 */
    public static List<Overlay> detect(final TextChar[][] chars) {
        if (chars == null) return Collections.emptyList();
        // Two parallel lists keep each index pointing at the same character in both; null lines
        // are skipped, so indices are page-wide positions in reading order.
        final java.util.ArrayList<float[]> boxes = new java.util.ArrayList<>();
        final java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (final TextChar[] line : chars) {
            if (line == null) continue;
            for (final TextChar tc : line) {
                boxes.add(new float[]{ tc.left, tc.top, tc.right, tc.bottom });
                texts.add(tc.text);
            }
        }
        final java.util.ArrayList<Overlay> out = new java.util.ArrayList<>();
        // detectIndices has already rewritten these entries in place, so box and text here are the
        // slot and the replacement string, not the original glyph.
        for (final int i : detectIndices(boxes, texts)) {
            final float[] box = boxes.get(i);
            out.add(new Overlay(new RectF(box[0], box[1], box[2], box[3]), texts.get(i)));
        }
        return out;
    }

    /**
     * 将匹配到的 PUA 位置就地替换为叠绘框与替换字，并返回这些索引。
     *
     * @param boxes 全行展平的字符 BBox（[l,t,r,b]），与 texts 同序
     * @param texts 对应的字符文本
     */
    public static List<Integer> detectIndices(final List<float[]> boxes, final List<String> texts) {
        final java.util.ArrayList<Integer> puaIdx = new java.util.ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            if (PuaWordContext.isPua(texts.get(i).codePointAt(0))) {
                puaIdx.add(i);
            }
        }
        if (puaIdx.isEmpty()) return Collections.emptyList();
        final java.util.ArrayList<Integer> result = new java.util.ArrayList<>();
        final java.util.ArrayList<float[]> slots = new java.util.ArrayList<>();
        final java.util.ArrayList<String> replacements = new java.util.ArrayList<>();
        for (Integer pidx : puaIdx) {
            int idx = pidx;
            // Context is the visible characters on each side, collected by visibleBefore and
            // visibleAfter; a null entry means no known word fits and the character is left alone.
            PuaWordContext.Entry e = PuaWordContext.matchForPdfOverlay(
                    visibleBefore(idx, texts), visibleAfter(idx, texts));
            if (e == null) continue;
            float[] r = slotBetweenNeighbors(idx, boxes, texts);
            // The match is dropped when another character with the replacement text, or another
            // PUA character, overlaps or nearly coincides with either the glyph's own box or its
            // computed slot.
            if (hasDonor(idx, r, e.replacement, boxes, texts)) continue;
            result.add(pidx);
            slots.add(r);
            replacements.add(e.replacement);
        }
        // 全部判定完成后再统一写回，避免影响其余位置的判定
        for (int i = 0; i < result.size(); i++) {
            boxes.set(result.get(i), slots.get(i));
            texts.set(result.get(i), replacements.get(i));
        }
        return result;
    }

    private static boolean hasDonor(final int k, final float[] r, final String replacement,
            final List<float[]> boxes, final List<String> texts) {
        float[] slot = boxes.get(k);
        for (int i = 0; i < texts.size(); i++) {
            if (i == k) continue;
            String t = texts.get(i);
            if (!t.equals(replacement) && !PuaWordContext.isPua(t.codePointAt(0))) continue;
            float[] donor = boxes.get(i);
            if (isNear(slot, donor) || isNear(r, donor)) {
                return true;
            }
        }
        return false;
    }

    /** 页面是否含 PUA（用于跳过无需处理的页） */
    public static boolean hasPua(final TextChar[][] chars) {
        if (chars == null) return false;
        for (final TextChar[] line : chars) {
            if (line == null) continue;
            for (final TextChar tc : line) {
                if (PuaWordContext.isPua(tc.codePoint)) return true;
            }
        }
        return false;
    }

    /**
     * True only for a positive-area intersection; boxes that merely share an edge, such as
     * [0,0,10,10] and [10,0,20,10], give 10 > 10, which is false.
     */
    private static boolean intersectsWithArea(final float[] a, final float[] b) {
        return Math.min(a[2], b[2]) > Math.max(a[0], b[0])
                && Math.min(a[3], b[3]) > Math.max(a[1], b[1]);
    }

    private static boolean isNear(final float[] a, final float[] b) {
        return intersectsWithArea(a, b) || centerDistance(a, b) <= DONOR_CENTER_TOLERANCE;
    }

    private static boolean isVisible(final String t) {
        int cp = t.codePointAt(0);
        return cp != REPLACEMENT_CHAR && !Character.isWhitespace(cp);
    }

    /**
     * Steps from idx by step, -1 or 1, past invisible entries and returns the first visible index,
     * or -1 once it runs off either end.
     */
    private static int neighbor(int idx, final int step, final List<String> texts) {
        do {
            idx += step;
            if (idx < 0 || idx >= texts.size()) return -1;
        } while (!isVisible(texts.get(idx)));
        return idx;
    }

    private static float overlap(final float a1, final float a2, final float b1, final float b2) {
        return Math.min(a2, b2) - Math.max(a1, b1);
    }

    /**
     * 槽位：取前后可见邻字之间的空隙（竖排或横排），
     * 空隙需在邻字尺寸的 MIN_SLOT_RATIO ~ MAX_SLOT_RATIO 倍之间；
     * 否则回退到 BBox 自身。
     */
    public static float[] slotBetweenNeighbors(final int i, final List<float[]> boxes, final List<String> texts) {
        // Sizes come from the earlier neighbour l only. The vertical layout is tried first, then
        // the horizontal one; for l=[0,0,10,10] and r=[20,0,30,10] the horizontal overlap is -10,
        // the vertical overlap 10 exceeds 5 and the gap 10 lies in [6,20], so the slot is
        // [10,0,20,10].
        float[] box = boxes.get(i);
        int li = neighbor(i, -1, texts), ri = neighbor(i, 1, texts);
        if (li < 0 || ri < 0) return box;
        float[] l = boxes.get(li), r = boxes.get(ri);
        float pw = l[2] - l[0], ph = l[3] - l[1];
        if (overlap(l[0], l[2], r[0], r[2]) > pw / 2f) {
            final float vg = r[1] - l[3];
            if (vg >= ph * MIN_SLOT_RATIO && vg <= ph * MAX_SLOT_RATIO) {
                return new float[] { Math.max(l[0], r[0]), l[3], Math.min(l[2], r[2]), r[1] };
            }
        }
        if (overlap(l[1], l[3], r[1], r[3]) > ph / 2f) {
            float hg = r[0] - l[2];
            if (hg >= pw * MIN_SLOT_RATIO && hg <= pw * MAX_SLOT_RATIO) {
                return new float[] { l[2], Math.max(l[1], r[1]), r[0], Math.min(l[3], r[3]) };
            }
        }
        return box;
    }

    private static String visibleAfter(int idx, final List<String> texts) {
        StringBuilder v = new StringBuilder();
        // The cap is checked before each append, so a multi-character text can carry the result
        // past MAX_CONTEXT; invisible entries are walked but not appended.
        while (++idx < texts.size() && v.length() < PuaWordContext.MAX_CONTEXT) {
            if (isVisible(texts.get(idx))) {
                v.append(texts.get(idx));
            }
        }
        return v.toString();
    }

    private static String visibleBefore(int idx, final List<String> texts) {
        StringBuilder v = new StringBuilder();
        while (--idx >= 0 && v.length() < PuaWordContext.MAX_CONTEXT) {
            if (isVisible(texts.get(idx))) {
                v.insert(0, texts.get(idx));
            }
        }
        return v.toString();
    }
}
