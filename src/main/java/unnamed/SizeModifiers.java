/*
 * Static wrappers that give Java callers one-call access to Compose size modifiers; each takes a
 * modifier and returns one with a size rule. The fraction-based wrappers go straight to SizeKt,
 * and the dp-based ones pass through ComposeBridge. In heightRange and minHeight, the int defaults
 * argument picks which bound becomes NaN, the unspecified Dp value.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers of compose foundation (androidx.compose.foundation.layout.SizeKt) under plain names; sizes in dp. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillFraction(Modifier modifier, float fraction) {
        // Fills width and height alike by the fraction through fillMaxSize; a fraction of 0.5
        // takes half of each.
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridge.sizeDp(modifier, size);
    }

    /** heightIn(min, max); bit 0 of defaults leaves min unspecified. */
    public static Modifier heightRange(Modifier modifier, float min, float max, int defaults) {
        // For example, heightRange(m, 48, 200, 1) becomes heightInDp(m, NaN, 200), so only the
        // maximum applies, while defaults 0 keeps both bounds.
        return ComposeBridge.heightInDp(modifier, (defaults & 1) != 0 ? Float.NaN : min, max);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeBridge.widthDp(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridge.heightDp(modifier, height);
    }

    /**
     * Makes the same call as size above.
     */
    public static Modifier sized(Modifier modifier, float size) {
        return ComposeBridge.sizeDp(modifier, size);
    }

    public static Modifier sized(Modifier modifier, float width, float height) {
        return ComposeBridge.sizeWH(modifier, width, height);
    }

    /** size(DpSize) with the DpSize as its packed long. */
    public static Modifier sizeTo(Modifier modifier, long dpSize) {
        return ComposeBridge.sizePacked(modifier, dpSize);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return ComposeBridge.heightInDp(modifier, min, max);
    }

    /** heightIn(min, max); bit 1 of defaults leaves max unspecified. */
    public static Modifier minHeight(Modifier modifier, float min, float max, int defaults) {
        // For example, minHeight(m, 48, 200, 2) gives heightInDp(m, 48, NaN), a lower bound only.
        // Bit 0 of defaults has no effect here.
        return ComposeBridge.heightInDp(modifier, min, (defaults & 2) != 0 ? Float.NaN : max);
    }
}
