/*
 * Holds a plain label and two AnnotatedStrings: the label itself, and the label with " maximum"
 * appended. For example, "Volume" gives "Volume" and "Volume maximum"; toString returns the plain
 * label.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class LabeledRange implements RangeLabel {
    public final String label;
    public final AnnotatedString minValue;
    public final AnnotatedString maxValue;

    public LabeledRange(String str) {
        this.label = str;
        this.minValue = new AnnotatedString(str, java.util.Collections.emptyList());
        this.maxValue = new AnnotatedString(str.concat(" maximum"), java.util.Collections.emptyList());
    }

    @Override
    public String toString() {
        return this.label;
    }
}
