package unnamed;

import android.text.TextPaint;

/**
 * Tells whether the platform font can draw an emoji sequence (emoji2's default glyph checker):
 * BindingRegistry asks paint.hasGlyph on the text built in the shared BUILDER.
 */
public final class GlyphChecker {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public final TextPaint paint;

    public GlyphChecker() {
        paint = new TextPaint();
        paint.setTextSize(10f);
    }
}
