/*
 * Configures a single-line IBAN text field and checks its value. normalizeIban filters keyboard
 * input down to an uppercase candidate of at most 34 characters. validate walks the value through
 * blank, country-code, length and mod-97 checks, and returns the first failing state or else a
 * valid or full state. Focus and leading icon are MutableStateFlows created once in the
 * constructor, and display and raw values are identical.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Locale;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class IbanController implements BooleanCallback2 {
    public final IdentifierResolvableString label;
    public final InputTransformation transformer;
    public final int keyboardType;
    public final MutableStateFlow leadingIcon;
    public final MutableStateFlow focusState;

    public IbanController() {
        this.label = ResolvableStrings.fromId(new Object[0], 2131886827);
        this.keyboardType = 2;
        MutableStateFlow flow = TransactionBase.stateOf(new IconState(2131231188, 10, null, true));
        this.leadingIcon = flow;
        Boolean isFocused = false;
        MutableStateFlow focusFlow = TransactionBase.stateOf(isFocused);
        this.focusState = focusFlow;
        this.transformer = new TextTransform(1);
    }

    @Override
    public final MutableStateFlow getFocusState() {
        return this.focusState;
    }

    @Override
    public final ResolvableString getLabel() {
        return this.label;
    }

    @Override
    public final ObservableState getLeadingIcon() {
        return this.leadingIcon;
    }

    @Override
    public final InputTransformation getTransformer() {
        return this.transformer;
    }

    @Override
    public final String getTrailingIcon() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isFocusable() {
        return true;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final boolean isSensitive() {
        return false;
    }

    @Override
    public final int getMaxLines() {
        return 1;
    }

    @Override
    public final int getKeyboardType() {
        return this.keyboardType;
    }

    @Override
    public final String toDisplayValue(String rawValue) {
        rawValue.getClass();
        return rawValue;
    }

    @Override
    public final String toRawValue(String displayString) {
        displayString.getClass();
        return displayString;
    }

    @Override
    public final String normalizeIban(String input) {
        try {
            input.getClass();
            StringBuilder builder = new StringBuilder();
            int length = input.length();
            for (int i = 0; i < length; ++i) {
                char ch = input.charAt(i);
                // Keeps only characters in ALPHANUMERIC_CHARS and drops spaces and punctuation, so
                // "de89 3704-00" becomes "de89370400" before uppercasing.
                if (ALPHANUMERIC_CHARS.contains(ch)) {
                    ((Appendable) builder).append(ch);
                }
            }
            // Truncates to 34 characters, the maximum IBAN length, then uppercases with
            // Locale.ROOT so the result does not depend on the device locale.
            String normalized = TextSlicing.take(34, builder.toString()).toUpperCase(Locale.ROOT);
            normalized.getClass();
            return normalized;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MutableFlag validate(String rawValue) {
        rawValue.getClass();
        if (StringUtils.isBlank(rawValue)) {
            return BlankState.INSTANCE;
        }
        // Checks run in order and the first failure wins; for example, "1" gets the
        // digit-in-country-code error, not the too-short error.
        String countryCode = TextSlicing.take(2, rawValue).toUpperCase(Locale.ROOT);
        countryCode.getClass();
        for (int i = 0; i < countryCode.length(); i++) {
            if (Character.isDigit(countryCode.charAt(i))) {
                return new FormattedErrorState(2131886830, 6, null);
            }
        }
        // Reached only for single-letter input, because a two-character prefix goes on to the
        // country lookup.
        if (countryCode.length() < 2) {
            return new ErrorState(2131886828);
        }
        String[] isoCountries = Locale.getISOCountries();
        isoCountries.getClass();
        if (!SetUtils2.contains(countryCode, isoCountries)) {
            return new FormattedErrorState(2131886829, 4, ListFactory.listOf(countryCode));
        }
        // Eight characters is the shortest value that goes on to the checksum.
        if (rawValue.length() < 8) {
            return new ErrorState(2131886828);
        }
        // move the first four characters to the end, then turn letters into digits for the mod-97 check
        String rearranged = TextSlicing.takeLast(rawValue.length() - 4, rawValue).concat(TextSlicing.take(4, rawValue)).toUpperCase(Locale.ROOT);
        rearranged.getClass();
        String numeric = new RegexSpec("[A-Z]").replace(rearranged, new IndexedTransform(5));
        // Passes only when the numeric string mod 97 equals 1. The rearrangement above turns
        // "DE89CDEF" into "CDEFDE89" before the letters are converted.
        if (new BigInteger(numeric).mod(new BigInteger("97")).equals(BigInteger.ONE)) {
            // A valid 34-character value has reached the maximum length, so it gets FullState
            // instead of ValidState.
            if (rawValue.length() == 34) {
                return new FullState(null);
            }
            return ValidState.INSTANCE;
        }
        return new ErrorState(2131886842);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lookup list used by normalizeIban; its contains call scans the list once for each input
     * character.
     */
    public static final ArrayList ALPHANUMERIC_CHARS;
    static {
        ArrayList digitsAndLowercase = CollectionsKt.plus(new CharSpan('0', '9'), new CharSpan('a', 'z'));
        ALPHANUMERIC_CHARS = CollectionsKt.plusAll(new CharSpan('A', 'Z'), digitsAndLowercase);
    }
}
