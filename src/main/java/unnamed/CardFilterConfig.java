/*
 * Immutable card filter settings: the brand filter, funding filter and enabled flag come from the
 * caller, while the hint and the three length fields are set to fixed values whatever the
 * arguments.
 */
package unnamed;

import com.stripe.android.CardBrandFilter;
import com.stripe.android.CardFundingFilter;
import com.stripe.android.core.strings.IdentifierResolvableString;

public final class CardFilterConfig {
    public final CardBrandFilter brandFilter;
    public final CardFundingFilter fundingFilter;
    public final boolean enabled;
    public final IdentifierResolvableString hint;
    public final int minCvcLength;
    public final int maxCvcLength;
    public final int panLength;

    public CardFilterConfig(boolean enabled, CardBrandFilter brandFilter, CardFundingFilter fundingFilter) {
        // Both filters are null-checked with getClass(), which throws NullPointerException before
        // any field is assigned.
        brandFilter.getClass();
        fundingFilter.getClass();
        this.enabled = enabled;
        this.brandFilter = brandFilter;
        this.fundingFilter = fundingFilter;
        this.hint = (IdentifierResolvableString) ResourceUtils.resolvableString(new Object[0], 2131886635);
        this.minCvcLength = 8;
        this.maxCvcLength = 9;
        this.panLength = 6;
    }
}
