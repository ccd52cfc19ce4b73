/*
 * Builds a lookup table from each Layout.Alignment ordinal to a switch case number, where only
 * ALIGN_CENTER gets case 1.
 */
package unnamed;

import android.text.Layout;

/**
 * Ordinal table used to switch on {@link Layout.Alignment}.
 */
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        // Every other alignment keeps 0, which a switch treats as its default case.
        int[] mappings = new int[Layout.Alignment.values().length];
        try {
            mappings[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = mappings;
    }
}
