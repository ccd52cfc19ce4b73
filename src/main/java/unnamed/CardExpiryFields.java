/*
 * Splits one card expiry entry into a separate month entry and a separate year entry, keyed by the
 * card expiry month and card expiry year identifiers. The value is normalized first, and only a
 * four-character result is parsed: its first two characters become the month and its last two the
 * year. Both new entries keep the original completeness flag.
 */
package unnamed;

import com.stripe.android.uicore.forms.FormFieldEntry;

import java.util.Map;
import kotlin.Pair;
import com.stripe.android.uicore.elements.IdentifierSpec;

public abstract class CardExpiryFields {
    public static Map buildExpiryFields(FormFieldEntry initialFieldValues) {
        Number num;
        IdentifierSpec.Companion companion = IdentifierSpec.Companion;
        companion.getClass();
        IdentifierSpec id = companion.getCardExpMonth();
        String expiryMonth = initialFieldValues.getValue();
        // Both fields stay at -1 when the value is null or does not normalize to exactly four
        // characters.
        int year = -1;
        int intValue = -1;
        if (expiryMonth != null) {
            String n = BookFileUtils.normalize(expiryMonth);
            if (n.length() == 4) {
                num = StringUtils.toIntOrNull(StringSlices.take(2, n));
                if (num == null) {
                    // If a four-character value holds a part that is not an integer, the build
                    // ends through fail and null is returned.
                    UnhandledEvent.fail("Required value was null.");
                    return null;
                }
                intValue = num.intValue();
            }
        }
        // The month text is padded to a width of two, so the default -1 passes through unchanged.
        FormFieldEntry monthValue = initialFieldValues.copy(StringUtils.padStart(2, String.valueOf(intValue)), initialFieldValues.isComplete());
        Pair monthPair = new Pair(id, monthValue);
        IdentifierSpec formFieldId = companion.getCardExpYear();
        if (expiryMonth != null) {
            String n2 = BookFileUtils.normalize(expiryMonth);
            if (n2.length() == 4) {
                num = StringUtils.toIntOrNull(StringSlices.takeLast(2, n2));
                if (num == null) {
                    UnhandledEvent.fail("Required value was null.");
                    return null;
                }
                // Two-digit years are placed in the 2000s: "27" becomes 27 + 2000 = 2027.
                year = num.intValue() + 2000;
            }
        }
        FormFieldEntry yearValue = initialFieldValues.copy(String.valueOf(year), initialFieldValues.isComplete());
        Pair codeNamePair = new Pair(formFieldId, yearValue);
        return ComposeHelpersKt.mapOf(monthPair, codeNamePair);
    }
}
