/*
 * Range rule built from a minimum, a maximum and a regex. DIGIT_FILTER uses 5 to 5 with a
 * one-or-more-digits pattern.
 */
package unnamed;

import kotlin.text.Regex;

public final class DigitPattern extends RangeRule {
    public static final DigitPattern DIGIT_FILTER = new DigitPattern(5, 5, new Regex("\\d+"));

    public DigitPattern(int min, int max, Regex spec) {
        super(min, max, spec);
    }
}
