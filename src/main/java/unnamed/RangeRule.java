// A country's postal-code format (Stripe PostalCodeConfig.CountryPostalFormat role): minimum and maximum length and the
// pattern a code must match.
package unnamed;

import kotlin.text.Regex;

public abstract class RangeRule {
    public final int minimumLength;
    public final int maximumLength;
    public final Regex regexPattern;

    public RangeRule(int minimumLength, int maximumLength, Regex regexPattern) {
        this.minimumLength = minimumLength;
        this.maximumLength = maximumLength;
        this.regexPattern = regexPattern;
    }
}
