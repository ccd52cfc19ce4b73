/*
 * Gives three packed color longs value semantics, with hashing and text built by the ULongValues
 * and FormatHelpers helpers.
 */
package unnamed;

import unnamed.PackedColors.Color;

/**
 * Three colors stored as packed long values, compared with Color.areEqual rather than ==.
 */
public final class EmbeddedRadioColors {
    public final long separatorColor;
    public final long selectedColor;
    public final long unselectedColor;

    public EmbeddedRadioColors(long separatorColor, long selectedColor, long unselectedColor) {
        this.separatorColor = separatorColor;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmbeddedRadioColors)) return false;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Color.areEqual(this.separatorColor, ((EmbeddedRadioColors) other).separatorColor)) return false;
        if (!Color.areEqual(this.selectedColor, ((EmbeddedRadioColors) other).selectedColor)) return false;
        if (!Color.areEqual(this.unselectedColor, ((EmbeddedRadioColors) other).unselectedColor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int marker = Color.staticMarker;
        // Follows the usual 31-multiplier scheme: the separator color's hash times 31, the
        // multiplier 31 and the selected color go to FormatHelpers.hashLong.
        int hash = FormatHelpers.hashLong(ULongValues.hashOf(this.separatorColor) * 31, 31, this.selectedColor);
        // The unselected color's hash is added last, with no further multiply after it.
        return ULongValues.hashOf(this.unselectedColor) + hash;
    }

    @Override
    public String toString() {
        // Builds "EmbeddedRadioColors(separatorColor=…, selectedColor=…, unselectedColor=…)", with
        // each color rendered by Color.describe.
        String string = "EmbeddedRadioColors(separatorColor=";
        String separatorText = Color.describe(this.separatorColor);
        String string2 = ", selectedColor=";
        String string3 = Color.describe(this.selectedColor);
        String string4 = ", unselectedColor=";
        String string5 = Color.describe(this.unselectedColor);
        String string6 = ")";
        // builderOf takes the first five pieces and finish appends the last two, so the pieces
        // join in the order they were declared above.
        return FormatHelpers.finish(FormatHelpers.builderOf(string, separatorText, string2, string3, string4), string5, string6);
    }
}
