/*
 * Configuration for a numeric text field: filterDigits strips input to at most nine digits and
 * validate grades its length. Focus and error are exposed as observable states that start as false
 * and null. The label comes from a resolvable string resource. The field is always enabled,
 * compact, not expandable and not secure, with no visual transformation or content description.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;
import androidx.compose.runtime.State;

public final class NumberFieldConfig implements InputFieldConfig {

    public final ObservableState errorMessage;
    public final ObservableState hasFocus;
    public final int maxLength;
    public final IdentifierResolvableString label;
    public static final CharSpan digitRange = new CharSpan('0', '9');

    public NumberFieldConfig() {
        this.errorMessage = UiFunctions.stateOf(null);
        this.hasFocus = UiFunctions.stateOf(Boolean.FALSE);
        this.maxLength = 3;
        this.label = ResolvableStringFactory.resolvable(new Object[0], 2131886736);
    }

    @Override
    public final ObservableState getHasFocus() {
        return this.hasFocus;
    }

    @Override
    public final ResolvableString getLabel() {
        return this.label;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final State getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final DisplayTransform getVisualTransformation() {
        return null;
    }

    @Override
    public final String getContentDescription() {
        return null;
    }

    @Override
    public final String normalize(String input) {
        // normalize and sanitize return input unchanged; getClass only makes a null input throw
        // NullPointerException.
        input.getClass();
        return input;
    }

    @Override
    public final int getInputType() {
        return 0;
    }

    @Override
    public final String sanitize(String input) {
        input.getClass();
        return input;
    }

    @Override
    public final int getMaxLength() {
        return this.maxLength;
    }

    @Override
    public final String filterDigits(String input) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = input.length();

        for (int i = 0; i < length; i++) {
            char charAt = input.charAt(i);
            if (digitRange.contains(charAt)) {
                stringBuilder.append(charAt);
            }
        }

        // Non-digits are dropped before the cap: "12-34 5678 90" becomes "1234567890", then
        // take(9) keeps "123456789".
        return TextOps.take(9, stringBuilder.toString());
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isCompact() {
        return true;
    }

    @Override
    public final ValidationResult validate(String input) {
        if (TextChecks.isBlank(input)) {
            return ValidationEmpty.INSTANCE;
        }

        // Lengths 1 to 3 are too short, 4 to 8 are valid, and 9 or more are too long; for example,
        // "123" is too short, "1234" is valid and "123456789" is too long.
        if (input.length() < 4) {
            return new ValidationTooShort(2131886737);
        }

        return input.length() < 9 ? ValidationOk.INSTANCE : new ValidationTooLong(null);
    }

    @Override
    public final boolean isSecure() {
        return false;
    }
}
