/*
 * Decides whether a glyph's cell in an ARGB pixel buffer is empty. The cell is shrunk by 15% on
 * each side and clipped to the buffer. The brightest luma in the cell is taken as the background,
 * and pixels more than 64 darker than it count as ink. The cell is blank only if the background is
 * light enough and the ink is at most 1% of the area.
 */
package com.artifex.mupdfdemo;

final class GlyphBlankChecker {

    static final float INSET_RATIO = 0.15f;

    static final int INK_DELTA = 64;
    static final float MAX_INK_RATIO = 0.01f;
    static final int MIN_BACKGROUND_LUMA = 160;

    private GlyphBlankChecker() {}

    /**
     * rowStride serves both as the row length for indexing and as the right clip bound, so pixels
     * are addressed as y * rowStride + x.
     */
    public static boolean isBlank(int[] argbPixels, int rowStride, int mapH,
                                  int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        int ix = Math.round(w * INSET_RATIO);
        int iy = Math.round(h * INSET_RATIO);
        // Clipping keeps the scan inside the buffer. If the inset leaves no pixels, the method
        // falls through and returns false.
        int cx0 = Math.max(0, left + ix);
        int cy0 = Math.max(0, top + iy);
        int cx1 = Math.min(rowStride, right - ix);
        int cy1 = Math.min(mapH, bottom - iy);
        if (cx0 < cx1 && cy0 < cy1) {
            int maxL = 0;
            for (int y = cy0; y < cy1; y++) {
                int row = y * rowStride;
                for (int x = cx0; x < cx1; x++) {
                    maxL = Math.max(maxL, luma(argbPixels[row + x]));
                }
            }
            // Without a light background the cell cannot be judged blank.
            if (maxL < MIN_BACKGROUND_LUMA) return false;
            int area = (cy1 - cy0) * (cx1 - cx0);
            int ink = 0;
            for (int y = cy0; y < cy1; y++) {
                int row = y * rowStride;
                for (int x = cx0; x < cx1; x++) {
                    if (maxL - luma(argbPixels[row + x]) > INK_DELTA) {
                        ink++;
                    }
                }
            }
            // Example: a 20x20 cell insets by 3 on each side, leaving 14x14 = 196 pixels; at most
            // 1.96, so 1 ink pixel, is allowed.
            if (ink <= area * MAX_INK_RATIO) return true;
        }
        return false;
    }

    /**
     * Integer weighted luma using 299/587/114 per thousand, ignoring alpha; white gives 255 and
     * black gives 0.
     */
    private static int luma(int argb) {
        int r = (argb >> 16) & 0xFF;
        int g = (argb >>  8) & 0xFF;
        int b = argb & 0xFF;
        return (299 * r + 587 * g + 114 * b) / 1000;
    }
}
