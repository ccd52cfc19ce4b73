/*
 * Maps a selected index in a country dropdown's list to a phone-related value. Mode 0 returns
 * CountryCodeLookup.lookup for that country's code. Any other mode returns the number of '#'
 * placeholders in the PhoneFormats pattern for that region, or null when no pattern exists.
 */
package unnamed;

import com.stripe.android.core.model.Country;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CountryPickerFunction implements Function1 {

    public final int mode;

    public final CountryDropdownState state;

    public CountryPickerFunction(CountryDropdownState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // mode picks the branch, and the default branch later reuses this variable as its
        // placeholder counter.
        int selectedIndex = this.mode;
        CountryDropdownState state = this.state;
        Integer num = (Integer) obj;
        switch (selectedIndex) {
            case 0:
                PhoneFormatsCompanion companion = PhoneFormats.Companion;
                // A null index falls back to the first country, so an empty countries list throws
                // IndexOutOfBoundsException here.
                return CountryCodeLookup.lookup(((Country) ((ArrayList) state.config.countries).get(num != null ? num.intValue() : 0)).getCode().getValue());
            default:
                PhoneFormatsCompanion formatsCompanion = PhoneFormats.Companion;
                String value = ((Country) ((ArrayList) state.config.countries).get(num != null ? num.intValue() : 0)).getCode().getValue();
                // Locale.ROOT keeps the region key independent of the device locale, so a
                // lowercase code such as "tr" still becomes "TR".
                String upperCase = value.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                PhoneFormat format = (PhoneFormat) ((Map) PhoneFormats.byRegion).get(upperCase);
                if (format != null) {
                    String str = format.pattern;
                    if (str != null) {
                        int length = str.length();
                        selectedIndex = 0;
                        // counts the digit placeholders of the pattern
                        for (int i = 0; i < length; i++) {
                            if (str.charAt(i) == '#') {
                                selectedIndex++;
                            }
                        }
                        // For example, the pattern "(###) ###-####" gives 10.
                        return Integer.valueOf(selectedIndex);
                    }
                }
                return null;
        }
    }
}
