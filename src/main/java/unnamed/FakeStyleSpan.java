/*
 * Span that changes glyphs while text is both measured and drawn: style 0 applies a -0.25
 * horizontal skew, and any other style turns on synthetic bold.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FakeStyleSpan extends MetricAffectingSpan {
    public final int style;

    public FakeStyleSpan(int i) {
        this.style = i;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int style = this.style;
        if (style == 0) {
            textPaint.setTextSkewX(-0.25f);
        } else {
            textPaint.setFakeBoldText(true);
        }
    }

    /**
     * Repeating the change during measurement keeps measured widths in step with the drawn text.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int style = this.style;
        if (style == 0) {
            textPaint.setTextSkewX(-0.25f);
        } else {
            textPaint.setFakeBoldText(true);
        }
    }
}
