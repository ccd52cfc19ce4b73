package unnamed;

import com.stripe.android.uicore.elements.PhoneNumberFormatter;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Phone country codes: entriesByCode maps an upper-case country code to its CodeEntry (the
 * calling prefix from Stripe's PhoneNumberFormatter; null when it knows none). An instance is a
 * two-line dropdown item (primary and secondary text).
 */
public final class CountryCodes {
    public static final Map entriesByCode = new AbstractMap<String, CodeEntry>() {
        @Override
        public CodeEntry get(Object code) {
            String prefix = code == null ? null : PhoneNumberFormatter.Companion.prefixForCountry$stripe_ui_core_release((String) code);
            return prefix == null ? null : new CodeEntry(prefix);
        }

        @Override
        public Set<Map.Entry<String, CodeEntry>> entrySet() {
            return Collections.emptySet();
        }
    };

    public final String primary;
    public final String secondary;

    public CountryCodes(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public String primaryText() {
        return primary;
    }

    public String secondaryText() {
        return secondary;
    }
}
