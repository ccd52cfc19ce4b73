package unnamed;

/** Sheet content colors: the text color (packed; 16 = unspecified). */
public final class ContentColors {
    public long textColor = 16L;
    /** Further text colors of a button's text set (16 = unspecified). */
    public long secondaryTextColor = 16L;
    public long tertiaryTextColor = 16L;
    public long linkColor = 16L;
    public long disabledTextColor = 16L;
    /** The theme's primary (selected-border) color and its component border color. */
    public ColorBox primary = new ColorBox(16L);
    public long secondary = 16L;

    /**
     * A copy of base with the given colors; a 0 argument keeps base's color. The mask is the copy call's default mask,
     * kept for the caller's shape.
     */
    public static ContentColors copy(ContentColors base, long textColor, long secondaryTextColor, long tertiaryTextColor,
            long linkColor, long disabledTextColor, int mask) {
        ContentColors copy = new ContentColors();
        copy.textColor = textColor != 0L ? textColor : base.textColor;
        copy.secondaryTextColor = secondaryTextColor != 0L ? secondaryTextColor : base.secondaryTextColor;
        copy.tertiaryTextColor = tertiaryTextColor != 0L ? tertiaryTextColor : base.tertiaryTextColor;
        copy.linkColor = linkColor != 0L ? linkColor : base.linkColor;
        copy.disabledTextColor = disabledTextColor != 0L ? disabledTextColor : base.disabledTextColor;
        copy.primary = base.primary;
        copy.secondary = base.secondary;
        return copy;
    }
}
