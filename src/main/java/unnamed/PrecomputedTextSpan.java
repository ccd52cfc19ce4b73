/*
 * Accepts a CharSequence only when it is an android.text.PrecomputedText, so null and every other
 * type give false; the int is passed unchanged to CharSequenceFilter.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSpan extends CharSequenceFilter {
    public PrecomputedTextSpan(int i) {
        super(i);
    }

    @Override
    public final boolean isPrecomputed(CharSequence sequence) {
        if (!(sequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }
}
