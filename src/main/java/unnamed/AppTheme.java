/*
 * Reads the LinkColors provided under the ShapeLarge composition local and copies them into a
 * Colors value for the themed buttons. Several fields take the same source color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The themed buttons' view of the current Link colors (LinkTheme provides them under ShapeLarge). */
public final class AppTheme {
    private AppTheme() {
    }

    /**
     * Must be called during composition, because consume reads the current composition local; each
     * call builds a new Colors.
     */
    public static Colors colors(Composer composer) {
        return new Colors((LinkColors) composer.consume(LinkTheme.ShapeLarge));
    }

    /** Theme colors as packed color values. */
    public static final class Colors {
        public final boolean isDark;
        public final long contentColor;
        public final long outlineColor;
        public final long disabledContentColor;
        public final long containerColor;
        public final long textColor;
        public final long disabledTextColor;

        Colors(LinkColors colors) {
            this.isDark = colors.isDark;
            // contentColor and textColor both take textPrimary, and disabledContentColor and
            // disabledTextColor both take textTertiary, so each pair stays equal.
            this.contentColor = colors.textPrimary;
            this.outlineColor = colors.borderDefault;
            this.disabledContentColor = colors.textTertiary;
            this.containerColor = colors.surfacePrimary;
            this.textColor = colors.textPrimary;
            this.disabledTextColor = colors.textTertiary;
        }
    }
}
