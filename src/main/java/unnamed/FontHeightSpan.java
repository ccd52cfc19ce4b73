/*
 * A line height span that resizes a line's font metrics so their height equals the target height
 * rounded up.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FontHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FontHeightSpan(float s) {
        lineHeight = s;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        final float size = fm.descent - fm.ascent;
        // Metrics with zero or negative height are left unchanged, which also keeps the division
        // below from dividing by zero.
        if (size <= 0F) return;

        final int cm = (int) Math.ceil(lineHeight);
        final float factor = cm * 1F / size;

        // Descent is scaled by the same factor and ascent then fills the rest. Example: target
        // 20.2 gives 21; with ascent -12 and descent 4 the factor is 21/16, so descent becomes 6
        // and ascent -15.
        fm.descent = (int) Math.ceil((double) fm.descent * factor);
        fm.ascent = fm.descent - cm;
    }
}
