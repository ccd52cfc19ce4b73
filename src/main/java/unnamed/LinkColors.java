/*
 * Stores a complete color set as public final fields: the isDark flag plus 26 long color values.
 * The constructor copies each of its 27 arguments into the field of the same name, in declaration
 * order. It does no validation and derives no values, so an instance never changes after creation.
 */
package unnamed;

/**
 * The Link screens' color palette (ARGB color values as longs), in the order LinkTheme builds it; the appearance's
 * primary color fills buttonPrimary, textBrand and iconBrand.
 */
public final class LinkColors {
    /**
     * Only stored here; no color in this class is computed from it, so the caller must pass colors
     * that match the flag.
     */
    public final boolean isDark;
    /**
     * Each long holds one packed color, and since every field is final, changing a single color
     * means building a whole new instance.
     */
    public final long surfacePrimary;
    public final long surfaceSecondary;
    public final long surfaceTertiary;
    public final long surfaceBackdrop;
    public final long borderDefault;
    public final long borderSelected;
    public final long buttonTertiary;
    public final long buttonQuaternary;
    public final long buttonCritical;
    public final long buttonPrimary;
    public final long iconPrimary;
    public final long iconTertiary;
    public final long iconCritical;
    public final long textPrimary;
    public final long textTertiary;
    public final long textBrand;
    public final long textSecondary;
    public final long textCritical;
    public final long onButtonPrimary;
    public final long outline;
    public final long textWhite;
    public final long iconSecondary;
    public final long buttonSecondary;
    public final long iconBrand;
    public final long linkAccent;
    public final long errorBackground;

    /**
     * All 27 parameters are positional and 26 share the type long, so swapping two of them, such
     * as textWhite and iconSecondary, still compiles and silently mislabels colors. Callers must
     * follow this exact order, which is not grouped by role.
     */
    public LinkColors(boolean isDark, long surfacePrimary, long surfaceSecondary, long surfaceTertiary, long surfaceBackdrop, long borderDefault, long borderSelected, long buttonTertiary, long buttonQuaternary, long buttonCritical, long buttonPrimary, long iconPrimary, long iconTertiary, long iconCritical, long textPrimary, long textTertiary, long textBrand, long textSecondary, long textCritical, long onButtonPrimary, long outline, long textWhite, long iconSecondary, long buttonSecondary, long iconBrand, long linkAccent, long errorBackground) {
        this.isDark = isDark;
        this.surfacePrimary = surfacePrimary;
        this.surfaceSecondary = surfaceSecondary;
        this.surfaceTertiary = surfaceTertiary;
        this.surfaceBackdrop = surfaceBackdrop;
        this.borderDefault = borderDefault;
        this.borderSelected = borderSelected;
        this.buttonTertiary = buttonTertiary;
        this.buttonQuaternary = buttonQuaternary;
        this.buttonCritical = buttonCritical;
        this.buttonPrimary = buttonPrimary;
        this.iconPrimary = iconPrimary;
        this.iconTertiary = iconTertiary;
        this.iconCritical = iconCritical;
        this.textPrimary = textPrimary;
        this.textTertiary = textTertiary;
        this.textBrand = textBrand;
        this.textSecondary = textSecondary;
        this.textCritical = textCritical;
        this.onButtonPrimary = onButtonPrimary;
        this.outline = outline;
        this.textWhite = textWhite;
        this.iconSecondary = iconSecondary;
        this.buttonSecondary = buttonSecondary;
        this.iconBrand = iconBrand;
        this.linkAccent = linkAccent;
        this.errorBackground = errorBackground;
    }
}
