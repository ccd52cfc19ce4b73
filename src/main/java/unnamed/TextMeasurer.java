/*
 * Measures a character sequence for layout, computing each result once on first request and
 * keeping it in fields. The stored results are the boring-layout metrics, a copy stripped of
 * non-metric spans, and the width. measureWidth uses the boring metrics' width when present,
 * otherwise the desired width of the stripped text, and then pads for letter spacing.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import androidx.compose.ui.text.android.BoringLayoutFactory;
import androidx.compose.ui.text.android.SpannedExtensions_androidKt;
import androidx.compose.ui.text.android.TextLayout_androidKt;
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;

public final class TextMeasurer
{
    public final TextPaint paint;
    public CharSequence strippedText;
    public final int textDirection;
    public BoringLayout.Metrics metrics;
    /**
     * Kept apart from metrics because null is a valid result that must not trigger another
     * measurement.
     */
    public boolean metricsComputed;
    /**
     * NaN means not yet measured; any real width, including 0, is cached and returned directly.
     */
    public float cachedWidth;
    public float cachedHeight;
    public final CharSequence text;
    
    public TextMeasurer(final CharSequence text, final TextPaint paint, final int textDirection) {
        super();
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }
    
    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            final TextDirectionHeuristic heuristic = TextLayout_androidKt.getTextDirectionHeuristic(this.textDirection);
            // On API 33 and later, the factory measures with the direction heuristic. Older
            // versions try isBoring only for text not resolved as right-to-left, and right-to-left
            // text gets null, meaning no boring layout.
            if (Build.VERSION.SDK_INT >= 33) {
                this.metrics = BoringLayoutFactory.INSTANCE.measure(this.text, this.paint, heuristic);
            }
            else if (!heuristic.isRtl(this.text, 0, this.text.length())) {
                this.metrics = BoringLayout.isBoring(this.text, this.paint, (BoringLayout.Metrics)null);
            }
            else {
                this.metrics = null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }
    
    // Drops spans that do not affect metrics, so measuring ignores them.
    public final CharSequence getStrippedText() {
        CharSequence text = this.strippedText;
        if (text == null) {
            text = this.text;
            if (text instanceof Spanned) {
                final Spanned spanned = (Spanned)text;
                if (SpannedExtensions_androidKt.hasSpan(spanned, CharacterStyle.class)) {
                    SpannableString spannableString = null;
                    int n = 0;
                    final CharacterStyle[] array = spanned.getSpans(0, text.length(), CharacterStyle.class);
                    if (array != null && array.length != 0) {
                        for (int length = array.length; n < length; ++n) {
                            final CharacterStyle characterStyle = array[n];
                            // A copy is made at the first span to remove, so text without such
                            // spans is returned as the original object, and the original is never
                            // altered.
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(text);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                        if (spannableString != null) {
                            text = spannableString;
                        }
                    }
                }
            }
            // The result is cached even when nothing was removed, so later calls skip the span
            // scan.
            this.strippedText = text;
            return text;
        }
        text.getClass();
        return text;
    }
    
    public final float measureWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        final BoringLayout.Metrics metrics = this.getMetrics();
        // -1 marks the non-boring case so the slower desired-width path runs.
        float n = metrics != null ? metrics.width : -1;
        if (n < 0.0f) {
            final int length = this.getStrippedText().length();
            // Rounded up, so a desired width of 41.2 becomes 42.
            n = (float)Math.ceil(Layout.getDesiredWidth(this.getStrippedText(), 0, length, this.paint));
        }
        // Extra half pixel where letter spacing can make the measured width round short.
        if (n != 0.0f) {
            final CharSequence text = this.text;
            if (text instanceof Spanned) {
                final Spanned spanned = (Spanned)text;
                if (SpannedExtensions_androidKt.hasSpan(spanned, LetterSpacingSpanPx.class) || SpannedExtensions_androidKt.hasSpan(spanned, LetterSpacingSpanEm.class)) {
                    n += 0.5f;
                    // Returning here stops paint letter spacing from adding a second half pixel,
                    // so 42 becomes 42.5, never 43.
                    return this.cachedWidth = n;
                }
            }
            if (this.paint.getLetterSpacing() != 0.0f) {
                n += 0.5f;
            }
        }
        return this.cachedWidth = n;
    }
}
