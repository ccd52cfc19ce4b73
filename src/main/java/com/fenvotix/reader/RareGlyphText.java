/*
 * Gives supplementary-plane characters a bundled rare-character font, but only those the font
 * actually covers. A stroke is added when they are drawn, and all other characters are left as
 * they are. apply returns either the original text or a SpannableString with a RareGlyphSpan over
 * each covered character. Both fonts load lazily, at most once successfully, under the class lock.
 * A failed load is remembered, so later calls return null without retrying.
 */
package com.fenvotix.reader;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Log;

/**
 * 對內建罕用字字型有字形的補充平面字元，改用該字型並加上描邊；其他字元保持原狀。
 */
public final class RareGlyphText {
    private static final String TAG = "RareGlyphText";
    private static final String FONT_ASSET = "fonts/tw-sung-rare-subset.ttf";
    private static final String OVERLAY_FONT_ASSET = "fonts/tw-kai-overlay-subset.ttf";

    /** 描邊寬度相對字級的比例。 */
    public static final float STROKE_WIDTH_RATIO = 0.020f;
    public static final float OVERLAY_STROKE_WIDTH_RATIO = 0.020f;

    /**
     * Static caches shared by all callers. The failure flags keep a missing font from being
     * retried and re-logged on every call.
     */
    private static Typeface sTypeface;
    private static Paint sGlyphProbe;
    private static boolean sLoadFailed;
    private static Typeface sOverlayTypeface;
    private static boolean sOverlayLoadFailed;

    private RareGlyphText() {}

    /**
     * Returns the input unchanged when it is null or empty, contains no high surrogate, or the
     * font cannot load. The text is copied into a SpannableString only on the first covered
     * character.
     */
    public static CharSequence apply(Context context, CharSequence text) {
        if (text == null || text.length() == 0) return text;
        if (!containsSupplementary(text)) return text;

        Paint probe = loadGlyphProbe(context);
        if (probe == null) return text;

        SpannableString spannable = null;
        // Steps by code point, not by char. A surrogate pair starting at index 3 gives end 5, so
        // the span covers both halves and the loop resumes at 5.
        for (int index = 0; index < text.length(); ) {
            int cp = Character.codePointAt(text, index);
            int end = index + Character.charCount(cp);
            if (Character.isSupplementaryCodePoint(cp)) {
                String glyph = text.subSequence(index, end).toString();
                if (probe.hasGlyph(glyph)) {
                    if (spannable == null) {
                        spannable = new SpannableString(text);
                    }
                    spannable.setSpan(
                            new RareGlyphSpan(probe.getTypeface()),
                            index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            index = end;
        }
        return spannable != null ? spannable : text;
    }

    /**
     * A cheap pre-check for any high surrogate. A lone high surrogate also returns true, but
     * codePointAt then yields the surrogate itself, which is not supplementary, so it gets no
     * span.
     */
    private static boolean containsSupplementary(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isHighSurrogate(text.charAt(i))) return true;
        }
        return false;
    }

    /**
     * Synchronized because it reads and writes the shared static fields. Concurrent first calls
     * would otherwise load the font twice.
     */
    private static synchronized Paint loadGlyphProbe(Context context) {
        if (sGlyphProbe != null) return sGlyphProbe;
        if (sLoadFailed) return null;

        sTypeface = loadTypefaceOrNull(context, FONT_ASSET, "[罕用字字型]", "原生畫面罕用字將顯示為方框");
        if (sTypeface == null) {
            sLoadFailed = true;
            return null;
        }

        // This Paint is used only for hasGlyph checks and to carry the typeface into new spans; it
        // never draws.
        sGlyphProbe = new Paint();
        sGlyphProbe.setTypeface(sTypeface);
        return sGlyphProbe;
    }

    /**
     * Catches the RuntimeException that createFromAsset throws for a missing or bad asset, logs
     * the tag and hint, and returns null.
     */
    private static Typeface loadTypefaceOrNull(Context context, String asset, String tag, String unavailableHint) {
        try {
            return Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
        } catch (RuntimeException error) {
            Log.w(TAG, tag + " " + asset + " 載入失敗，" + unavailableHint, error);
            return null;
        }
    }

    /** PDF 疊字用字型；載入失敗時回傳 null。 */
    public static synchronized Typeface overlayTypeface(Context context) {
        // Follows the same load-once, remember-failure scheme as loadGlyphProbe, but returns the
        // typeface itself rather than a probe Paint.
        if (sOverlayTypeface != null) return sOverlayTypeface;
        if (sOverlayLoadFailed) return null;

        sOverlayTypeface = loadTypefaceOrNull(context, OVERLAY_FONT_ASSET,
                "[疊字字型]", "PDF 原版缺字將維持空白");
        if (sOverlayTypeface == null) {
            sOverlayLoadFailed = true;
        }
        return sOverlayTypeface;
    }

    public static final class RareGlyphSpan extends MetricAffectingSpan {
        private final Typeface mTypeface;

        public RareGlyphSpan(Typeface typeface) {
            mTypeface = typeface;
        }

        /**
         * Draws with fill plus stroke, and the stroke width scales with text size. At 40 px it is
         * 40 × 0.020 = 0.8 px.
         */
        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(mTypeface);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setStrokeWidth(textPaint.getTextSize() * STROKE_WIDTH_RATIO);
        }

        /**
         * Measurement switches only the typeface; the stroke is applied at draw time alone.
         */
        @Override
        public void updateMeasureState(TextPaint textPaint) {
            textPaint.setTypeface(mTypeface);
        }
    }
}
