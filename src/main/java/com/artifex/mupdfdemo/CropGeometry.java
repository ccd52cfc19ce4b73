/*
 * Pure arithmetic for showing a crop rectangle, given in page units, inside a view. compute scales
 * the crop to the view, centres it, and returns the offsets and sizes needed to place both the
 * cropped bitmap and a full-page overlay. isWithinTolerance tests whether one rectangle fits
 * inside another with proportional slack.
 */
package com.artifex.mupdfdemo;

public final class CropGeometry {

    private CropGeometry() {}

    /**
     * Immutable bundle of compute's outputs. bitmapTranslateX and bitmapTranslateY hold the
     * centring offsets, and patchX and patchY hold the crop's rounded pixel origin within the
     * scaled full page.
     */
    public static final class Result {
        public final int sizeW, sizeH;
        public final float scaleX, scaleY;
        public final float overlayOffsetX, overlayOffsetY;
        public final float bitmapTranslateX, bitmapTranslateY;
        public final int fullPageScaledW, fullPageScaledH;
        public final int patchX, patchY;

        public Result(int sizeW, int sizeH, float scaleX, float scaleY, float overlayOffsetX,
               float overlayOffsetY, float bitmapTranslateX, float bitmapTranslateY,
               int fullPageScaledW, int fullPageScaledH, int patchX, int patchY) {
            this.sizeW = sizeW; this.sizeH = sizeH; this.scaleX = scaleX; this.scaleY = scaleY;
            this.overlayOffsetX = overlayOffsetX; this.overlayOffsetY = overlayOffsetY;
            this.bitmapTranslateX = bitmapTranslateX; this.bitmapTranslateY = bitmapTranslateY;
            this.fullPageScaledW = fullPageScaledW; this.fullPageScaledH = fullPageScaledH;
            this.patchX = patchX; this.patchY = patchY;
        }
    }

    /**
     * Example, not stretched: crop left 100, right 300, top 0, bottom 400 in a 400x400 view gives
     * scaleX 2 and scaleY 1, so both become 1. The size is 200x400, the centring offset is (100,
     * 0), the crop offset is (100, 0), and the overlay offset is (0, 0).
     */
    public static Result compute(float rbLeft, float rbTop, float rbRight, float rbBottom,
                                 float pageWidth, float pageHeight,
                                 int viewWidth, int viewHeight, boolean isStretch) {
        float cropW = rbRight - rbLeft;
        float cropH = rbBottom - rbTop;

        float scaleX = (float) viewWidth / cropW;
        float scaleY = (float) viewHeight / cropH;
        // Without stretch, the smaller scale keeps the aspect ratio and fits the whole crop; with
        // stretch, each axis fills the view on its own.
        if (!isStretch) {
            float scale = Math.min(scaleX, scaleY);
            scaleX = scale;
            scaleY = scale;
        }

        int sizeW = Math.round(cropW * scaleX);
        int sizeH = Math.round(cropH * scaleY);

        // Half the spare room on each axis, so the scaled crop sits centred in the view; it is 0
        // on the axis that fills exactly.
        float vpX = (float) (viewWidth - sizeW) / 2f;
        float vpY = (float) (viewHeight - sizeH) / 2f;

        float cropOffX = rbLeft * scaleX;
        float cropOffY = rbTop * scaleY;
        // With stretch, a crop that starts before the page origin is clamped to offset 0 instead
        // of going negative.
        if (isStretch) {
            cropOffX = Math.max(cropOffX, 0f);
            cropOffY = Math.max(cropOffY, 0f);
        }

        // Shifts a full-page overlay so that the crop's top-left lands at the centred viewport
        // origin.
        float overlayOffsetX = vpX - cropOffX;
        float overlayOffsetY = vpY - cropOffY;

        // Size of the whole page at the same scale. In the example above, with scale 1, a 600x800
        // page stays 600x800.
        int fullPageScaledW = Math.round(pageWidth * scaleX);
        int fullPageScaledH = Math.round(pageHeight * scaleY);

        int patchX = Math.round(cropOffX);
        int patchY = Math.round(cropOffY);

        return new Result(sizeW, sizeH, scaleX, scaleY, overlayOffsetX, overlayOffsetY,
                vpX, vpY, fullPageScaledW, fullPageScaledH,
                patchX, patchY);
    }

    public static boolean isWithinTolerance(float rbLeft, float rbTop, float rbRight,
                                            float rbBottom, float selLeft, float selTop,
                                            float selRight, float selBottom, float edgeTolerance) {
        // Slack is a fraction of the selection's own size. For a selection from 0 to 100 with
        // tolerance 0.05, the first rectangle may reach from -5 to 105.
        float toleranceX = (selRight - selLeft) * edgeTolerance;
        float toleranceY = (selBottom - selTop) * edgeTolerance;
        return rbLeft >= selLeft - toleranceX
                && rbTop >= selTop - toleranceY
                && rbRight <= selRight + toleranceX
                && rbBottom <= selBottom + toleranceY;
    }
}
