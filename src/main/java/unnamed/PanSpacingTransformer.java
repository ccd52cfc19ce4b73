/*
 * Formats text for display by inserting a space after the fourth and tenth characters, giving a
 * 4-6-rest grouping. The offset mapping between the original and spaced text comes from
 * AppUtilities.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class PanSpacingTransformer implements VisualTransformation {
    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        annotatedString.getClass();
        String str = "";
        String str2 = annotatedString.getText();
        int length = str2.length();
        for (int i = 0; i < length; i++) {
            str = str + str2.charAt(i);
            // Index 3 and index 9 are the fourth and tenth characters, so "1234567890123456"
            // becomes "1234 567890 123456". Shorter input gets only the spaces it reaches.
            if (i == 3) {
                str = str.concat(" ");
            } else if (i == 9) {
                str = str.concat(" ");
            }
        }
        AppUtilities appUtilities = new AppUtilities(12);
        AnnotatedString annotatedString2 = new AnnotatedString(str, java.util.Collections.emptyList());
        return new TransformedText(annotatedString2, appUtilities);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal and share a constant hash, since the transformer holds no
        // state.
        if (this == obj) {
            return true;
        }
        return obj instanceof PanSpacingTransformer;
    }

    @Override
    public final int hashCode() {
        return 32;
    }

    @Override
    public final String toString() {
        return "FourteenAndFifteenPanLength(separator= )";
    }
}
